package com.oplus.gtmode;

public final class R {

    private R() {
    }

    public static final class array {
        private array() {
        }

        public static int gt_mode_autoclose_white_list = 2130903054;

    }

    public static final class bool {
        private bool() {
        }

        public static int list_status_white_enabled = 2131034123;

    }

    public static final class color {
        private color() {
        }

        public static int colorAccent = 2131099705;

        public static int colorPrimary = 2131099706;

        public static int colorPrimaryDark = 2131099707;

        public static int color_navigation_bar_color = 2131099708;

        public static int couiGreenTintControlNormal = 2131099819;

        public static int couiGreenTintControlNormalPreferenceBg = 2131099820;

        public static int couiGreenTintControlPressed = 2131099821;

        public static int couiGreenTintLightNormal = 2131099822;

        public static int couiGreenTintLightPressed = 2131099823;

        public static int couiTextGreenHighlight = 2131100059;

        public static int coui_color_primary_neutral = 2131100210;

        public static int gt_card_scan_color_close_end = 2131100603;

        public static int gt_card_scan_color_close_start = 2131100604;

        public static int gt_card_scan_color_open_end = 2131100605;

        public static int gt_card_scan_color_open_start = 2131100606;

        public static int gt_card_text_light = 2131100607;

        public static int gt_text_color_black = 2131100608;

        public static int gt_user_dialog_tip = 2131100609;

        public static int gt_widget_end = 2131100610;

        public static int gt_widget_paint = 2131100611;

        public static int gt_widget_performance_index = 2131100612;

        public static int gt_widget_start = 2131100613;

        public static int switchCheckedGreenBarDisabledColor = 2131101494;

        public static int switchCheckedGreenInnerCircleDisabledColor = 2131101495;

        public static int window_background_color = 2131101525;

    }

    public static final class dimen {
        private dimen() {
        }

        public static int category_top_padding = 2131165324;

        public static int gt_card_game_image_size = 2131165948;

        public static int gt_card_paint_rect_width = 2131165949;

        public static int gt_card_paint_width = 2131165950;

        public static int gt_card_scan_height = 2131165951;

        public static int gt_card_scan_margin = 2131165952;

        public static int gt_card_scan_width = 2131165953;

        public static int gt_detail_cpu_gpu_margin_lr = 2131165954;

        public static int gt_detail_cpu_gpu_margin_top = 2131165955;

        public static int gt_detail_cpu_gpu_percent_size = 2131165956;

        public static int gt_detail_cpu_gpu_text_size = 2131165957;

        public static int gt_detail_cpu_gpu_value_size = 2131165958;

        public static int gt_detail_cpu_gpu_width = 2131165959;

        public static int gt_detail_height = 2131165960;

        public static int gt_detail_margin_top = 2131165961;

        public static int gt_detail_performace_index = 2131165962;

        public static int gt_detail_performace_index_margin_top = 2131165963;

        public static int gt_detail_performace_percent_size = 2131165964;

        public static int gt_detail_performace_value_size = 2131165965;

        public static int gt_detail_performance_bg_size = 2131165966;

        public static int gt_detail_performance_scan_size = 2131165967;

        public static int gt_detail_refresh_margin_top = 2131165968;

        public static int gt_detail_refresh_value_size = 2131165969;

        public static int gt_performance_paint_width = 2131165970;

        public static int gt_performance_scan_height = 2131165971;

        public static int gt_performance_scan_width = 2131165972;

        public static int gt_performance_tips_margin = 2131165973;

        public static int gt_toast_margin_bottom = 2131165974;

        public static int gt_video_dialog_height = 2131165975;

        public static int gt_video_dialog_portrait_height = 2131165976;

        public static int gt_video_dialog_width = 2131165977;

        public static int gt_widget_size = 2131165978;

        public static int status_bar_height = 2131166901;

        public static int toolbar_height = 2131167001;

        public static int toolbar_margin_top = 2131167005;

    }

    public static final class drawable {
        private drawable() {
        }

        public static int color_toolbar_bg = 2131231203;

        public static int gt_card_close = 2131231519;

        public static int gt_card_close_button = 2131231520;

        public static int gt_card_close_button_darkmode = 2131231521;

        public static int gt_card_close_darkmode = 2131231522;

        public static int gt_card_disable = 2131231523;

        public static int gt_card_disable_big = 2131231524;

        public static int gt_card_disable_big_darkmode = 2131231525;

        public static int gt_card_disable_darkmode = 2131231526;

        public static int gt_card_line = 2131231527;

        public static int gt_card_open = 2131231528;

        public static int gt_card_open_button = 2131231529;

        public static int gt_card_open_button_darkmode = 2131231530;

        public static int gt_card_open_darkmode = 2131231531;

        public static int gt_card_preview = 2131231532;

        public static int gt_close_darkmode_icon = 2131231533;

        public static int gt_close_icon = 2131231534;

        public static int gt_detail_background = 2131231535;

        public static int gt_mode_anim = 2131231536;

        public static int gt_mode_notify_icon = 2131231537;

        public static int gt_open_icon = 2131231538;

        public static int gt_performance_bg = 2131231539;

        public static int gt_performance_close_cover = 2131231540;

        public static int gt_performance_close_cover_darkmode = 2131231541;

        public static int gt_performance_down = 2131231542;

        public static int gt_performance_open_cover = 2131231543;

        public static int gt_performance_open_cover_darkmode = 2131231544;

        public static int gt_performance_up = 2131231545;

        public static int gt_toast_icon = 2131231546;

        public static int gt_video_dialog_1 = 2131231547;

        public static int gt_video_dialog_2 = 2131231548;

        public static int gt_video_dialog_3 = 2131231549;

        public static int gt_video_dialog_4 = 2131231550;

        public static int gt_video_dialog_close = 2131231551;

        public static int gt_video_dialog_tip = 2131231552;

        public static int gt_video_logo = 2131231553;

        public static int ic_gt_close = 2131231569;

        public static int ic_gt_open = 2131231570;

        public static int oplus_statusbar_bg = 2131231657;

        public static int rm_gt_mode_anim_bg = 2131231661;

        public static int toast_bg = 2131231671;

        public static int video_anim_drawable = 2131231674;

        public static int video_dialog_bg = 2131231675;

        public static int widget_bg = 2131231676;

    }

    public static final class id {
        private id() {
        }

        public static int bottom_view = 2131296370;

        public static int cpu_load = 2131296453;

        public static int gpu_load = 2131296541;

        public static int gt_card_button = 2131296547;

        public static int gt_card_game_current_image = 2131296548;

        public static int gt_card_hz = 2131296549;

        public static int gt_card_layout = 2131296550;

        public static int gt_card_scan = 2131296551;

        public static int gt_card_scan_cover = 2131296552;

        public static int gt_card_touch = 2131296553;

        public static int gt_icon = 2131296554;

        public static int gt_mode_appBarLayout = 2131296555;

        public static int gt_mode_background = 2131296556;

        public static int gt_mode_content = 2131296557;

        public static int gt_mode_iv = 2131296558;

        public static int gt_mode_relativeLayout = 2131296559;

        public static int gt_mode_toolbar = 2131296560;

        public static int gt_performance_layout = 2131296561;

        public static int gt_performance_scan = 2131296562;

        public static int gt_performance_tips = 2131296563;

        public static int gt_text = 2131296564;

        public static int gt_video_cancel = 2131296565;

        public static int gt_video_image_centre = 2131296566;

        public static int gt_video_image_one = 2131296567;

        public static int gt_video_image_two = 2131296568;

        public static int guideline_bottom = 2131296569;

        public static int guideline_left = 2131296570;

        public static int guideline_right = 2131296571;

        public static int guideline_top = 2131296572;

        public static int hz = 2131296584;

        public static int iv_gt_performance_up = 2131296605;

        public static int progress_bar = 2131296777;

        public static int screen_refresh = 2131296810;

    }

    public static final class layout {
        private layout() {
        }

        public static int gt_card = 2131492979;

        public static int gt_mode_activity_layout = 2131492980;

        public static int gt_mode_layout = 2131492981;

        public static int gt_mode_toast_dialog = 2131492982;

        public static int gt_mode_video_anim = 2131492983;

        public static int gt_mode_video_dialog = 2131492984;

        public static int gt_mode_widget = 2131492985;

        public static int gt_mode_widget_game_current = 2131492986;

    }

    public static final class raw {
        private raw() {
        }

        public static int gt_mode_open_sound = 2131755011;

    }

    public static final class string {
        private string() {
        }

        public static int com_activision_callofduty_shooter = 2131820593;

        public static int com_dts_freefireth = 2131820594;

        public static int com_garena_game_codm = 2131820595;

        public static int com_garena_game_kgsam = 2131820596;

        public static int com_google_android_youtube = 2131820597;

        public static int com_hermes_h1game = 2131820598;

        public static int com_hermes_h1game_nearme_gamecenter = 2131820599;

        public static int com_heytap_yoli = 2131820600;

        public static int com_hottagames_hotta_nearme_gamecenter = 2131820601;

        public static int com_hunantv_imgo = 2131820602;

        public static int com_miHoYo_GenshinImpact = 2131820603;

        public static int com_miHoYo_Yuanshen = 2131820604;

        public static int com_miHoYo_bh3_bilibili = 2131820605;

        public static int com_miHoYo_bh3_mi = 2131820606;

        public static int com_miHoYo_bh3_nearme_gamecenter = 2131820607;

        public static int com_miHoYo_enterprise_NGHSoD = 2131820608;

        public static int com_miHoYo_ys_bilibili = 2131820609;

        public static int com_miHoYo_ys_mi = 2131820610;

        public static int com_mobile_legends = 2131820611;

        public static int com_netease_dwrg = 2131820612;

        public static int com_netease_dwrg_bili = 2131820613;

        public static int com_netease_dwrg_mi = 2131820614;

        public static int com_netease_dwrg_nearme_gamecenter = 2131820615;

        public static int com_netease_g78na_gb = 2131820616;

        public static int com_netease_idv_googleplay = 2131820617;

        public static int com_netease_mc_aligames = 2131820618;

        public static int com_netease_mc_nearme_gamecenter = 2131820619;

        public static int com_netease_moba = 2131820620;

        public static int com_netease_moba_bili = 2131820621;

        public static int com_netease_moba_mi = 2131820622;

        public static int com_netease_moba_nearme_gamecenter = 2131820623;

        public static int com_netease_mrzh = 2131820624;

        public static int com_netease_mrzh_bilibili = 2131820625;

        public static int com_netease_mrzh_mi = 2131820626;

        public static int com_netease_mrzh_nearme_gamecenter = 2131820627;

        public static int com_netease_mrzhna = 2131820628;

        public static int com_netease_onmyoji = 2131820629;

        public static int com_netease_onmyoji_bili = 2131820630;

        public static int com_netease_onmyoji_gb = 2131820631;

        public static int com_netease_onmyoji_mi = 2131820632;

        public static int com_netease_onmyoji_nearme_gamecenter = 2131820633;

        public static int com_netease_pes = 2131820634;

        public static int com_netease_pes_nearme_gamecenter = 2131820635;

        public static int com_netease_pm02 = 2131820636;

        public static int com_netease_pm02_bilibili = 2131820637;

        public static int com_netease_pm02_mi = 2131820638;

        public static int com_netease_pm02_nearme_gamecenter = 2131820639;

        public static int com_netease_sky = 2131820640;

        public static int com_netease_sky_nearme_gamecenter = 2131820641;

        public static int com_protopop_brightridge = 2131820642;

        public static int com_pubg_imobile = 2131820643;

        public static int com_pubg_krmobile = 2131820644;

        public static int com_pwrd_hotta_laohu = 2131820645;

        public static int com_pwrd_zsyj_bilibili = 2131820646;

        public static int com_pwrd_zsyj_laohu = 2131820647;

        public static int com_pwrd_zsyj_mi = 2131820648;

        public static int com_rekoo_pubgm = 2131820649;

        public static int com_riotgames_league_wildrift = 2131820650;

        public static int com_riotgames_league_wildrifttw = 2131820651;

        public static int com_riotgames_league_wildriftvn = 2131820652;

        public static int com_riotgames_smg_league_wildrift = 2131820653;

        public static int com_riotgames_smg_league_wildrifttw = 2131820654;

        public static int com_riotgames_smg_league_wildriftvn = 2131820655;

        public static int com_sofunny_Sausage = 2131820656;

        public static int com_tencent_KiHan = 2131820657;

        public static int com_tencent_fifamobile = 2131820658;

        public static int com_tencent_ig = 2131820659;

        public static int com_tencent_igce = 2131820660;

        public static int com_tencent_lolm = 2131820661;

        public static int com_tencent_qqlive = 2131820662;

        public static int com_tencent_tmgp_NBA = 2131820663;

        public static int com_tencent_tmgp_WePop = 2131820664;

        public static int com_tencent_tmgp_cf = 2131820665;

        public static int com_tencent_tmgp_cod = 2131820666;

        public static int com_tencent_tmgp_hotta = 2131820667;

        public static int com_tencent_tmgp_kr_codm = 2131820668;

        public static int com_tencent_tmgp_pubgmhd = 2131820669;

        public static int com_tencent_tmgp_sgame = 2131820670;

        public static int com_tencent_tmgp_sgamece = 2131820671;

        public static int com_tencent_tmgp_speedmobile = 2131820672;

        public static int com_tencent_tmgp_wuxia = 2131820673;

        public static int com_tencent_wmsj = 2131820674;

        public static int com_vng_codmvn = 2131820675;

        public static int com_vng_pubgmobile = 2131820676;

        public static int com_vp_z497_he0t52 = 2131820677;

        public static int com_youku_phone = 2131820678;

        public static int com_zsyj_nearme_gamecenter = 2131820679;

        public static int gt_card_screen_refresh = 2131820800;

        public static int gt_card_screen_refresh_120 = 2131820801;

        public static int gt_card_screen_refresh_144 = 2131820802;

        public static int gt_card_screen_refresh_165 = 2131820803;

        public static int gt_card_screen_refresh_60 = 2131820804;

        public static int gt_card_screen_refresh_90 = 2131820805;

        public static int gt_card_screen_refresh_intelligent = 2131820806;

        public static int gt_card_screen_touch = 2131820807;

        public static int gt_card_screen_touch_standard = 2131820808;

        public static int gt_card_screen_touch_ultimate = 2131820809;

        public static int gt_game_current_nodata = 2131820810;

        public static int gt_game_screenshot_aggree = 2131820811;

        public static int gt_game_screenshot_allow = 2131820812;

        public static int gt_game_screenshot_content = 2131820813;

        public static int gt_game_screenshot_disaggree = 2131820814;

        public static int gt_game_screenshot_no_permission = 2131820815;

        public static int gt_game_screenshot_notify = 2131820816;

        public static int gt_game_screenshot_policy = 2131820817;

        public static int gt_game_screenshot_recheck = 2131820818;

        public static int gt_game_screenshot_recheck_allow = 2131820819;

        public static int gt_game_screenshot_recheck_allow_once = 2131820820;

        public static int gt_game_screenshot_recheck_allow_when_use = 2131820821;

        public static int gt_game_screenshot_recheck_content = 2131820822;

        public static int gt_game_screenshot_recheck_info = 2131820823;

        public static int gt_game_screenshot_recheck_reject = 2131820824;

        public static int gt_game_screenshot_second_allow = 2131820825;

        public static int gt_game_screenshot_second_content = 2131820826;

        public static int gt_game_screenshot_second_disaggree = 2131820827;

        public static int gt_game_screenshot_second_notify = 2131820828;

        public static int gt_game_screenshot_settings = 2131820829;

        public static int gt_game_widget_current_new = 2131820830;

        public static int gt_game_widget_screenshot_new = 2131820831;

        public static int gt_open_gamecenter_summery = 2131820832;

        public static int gt_open_gamecenter_title = 2131820833;

        public static int gt_preformance_tips_close = 2131820834;

        public static int gt_preformance_tips_open = 2131820835;

        public static int gt_toast_content = 2131820836;

        public static int gt_video_dialog_item_content_1 = 2131820837;

        public static int gt_video_dialog_item_content_2 = 2131820838;

        public static int gt_video_dialog_item_content_3 = 2131820839;

        public static int gt_video_dialog_item_content_4 = 2131820840;

        public static int gt_video_dialog_item_title_1 = 2131820841;

        public static int gt_video_dialog_item_title_2 = 2131820842;

        public static int gt_video_dialog_item_title_3 = 2131820843;

        public static int gt_video_dialog_item_title_4 = 2131820844;

        public static int gt_video_dialog_tip = 2131820845;

        public static int gt_video_dialog_title = 2131820846;

        public static int rm_gt_mode = 2131820990;

        public static int rm_gt_mode_auto_close = 2131820991;

        public static int rm_gt_mode_auto_close_cancel = 2131820992;

        public static int rm_gt_mode_auto_close_content = 2131820993;

        public static int rm_gt_mode_auto_close_ok = 2131820994;

        public static int rm_gt_mode_auto_close_title = 2131820995;

        public static int rm_gt_mode_autoclose_summary = 2131820996;

        public static int rm_gt_mode_close = 2131820997;

        public static int rm_gt_mode_cpu = 2131820998;

        public static int rm_gt_mode_dialog_cancel = 2131820999;

        public static int rm_gt_mode_dialog_confirm = 2131821000;

        public static int rm_gt_mode_dialog_content = 2131821001;

        public static int rm_gt_mode_dialog_title = 2131821002;

        public static int rm_gt_mode_duration_day = 2131821003;

        public static int rm_gt_mode_duration_day_hour = 2131821004;

        public static int rm_gt_mode_duration_day_hour_minute = 2131821005;

        public static int rm_gt_mode_duration_day_minute = 2131821006;

        public static int rm_gt_mode_duration_hour = 2131821007;

        public static int rm_gt_mode_duration_hour_minute = 2131821008;

        public static int rm_gt_mode_duration_minute = 2131821009;

        public static int rm_gt_mode_first_open = 2131821010;

        public static int rm_gt_mode_gpu = 2131821011;

        public static int rm_gt_mode_new_user_dialog = 2131821012;

        public static int rm_gt_mode_new_user_dialog_no = 2131821013;

        public static int rm_gt_mode_new_user_dialog_yes = 2131821014;

        public static int rm_gt_mode_notify_content = 2131821015;

        public static int rm_gt_mode_notify_title = 2131821016;

        public static int rm_gt_mode_performance_index = 2131821017;

        public static int rm_gt_mode_preference = 2131821018;

        public static int rm_gt_mode_preference_summary_new = 2131821019;

        public static int rm_gt_mode_refresh_rate = 2131821020;

        public static int rm_gt_mode_tile_title = 2131821021;

        public static int rm_gt_mode_toast_content = 2131821022;

        public static int rm_gt_mode_widget = 2131821023;

        public static int rm_gt_mode_widget_percent = 2131821024;

        public static int rm_gt_mode_widget_refresh_hz = 2131821025;

        public static int rm_gt_non_mode = 2131821026;

        public static int tv_danmaku_bili = 2131821045;

    }

    public static final class style {
        private style() {
        }

        public static int AppNoTitleTheme = 2131886107;

        public static int Theme_Demo = 2131887004;

    }

    public static final class xml {
        private xml() {
        }

        public static int gt_mode_appwidget_info = 2132017156;

        public static int gt_mode_detail_summary = 2132017157;

        public static int gt_mode_game_current = 2132017158;

        public static int gt_mode_game_screenshot = 2132017159;

    }
}
