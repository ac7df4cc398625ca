/*
 * Maps 242 names to distinct int identifiers, one public static field each, and holds no other
 * state or logic: callers read a field by name and pass the number on. Every value shares the high
 * half 0x7f11. The values rise strictly from each field to the next in declaration order, which
 * also follows the character order of the names, with uppercase before lowercase. The low halves
 * skip numbers in several places, so the set is not a dense range.
 */
package coui.support.appcompat;

/**
 * The class has only static fields and a private constructor, so it works as a namespace, and
 * being final it cannot be extended. The fields are not final, so they are not compile-time
 * constants. A switch over these identifiers cannot use them as case labels and needs an if/else
 * chain instead. Each use also reads the field when it runs, rather than having the number copied
 * in where it is used.
 */
public final class R$string {
    /**
     * Worked value: 0x7f110000 is 127 × 16,777,216 + 17 × 65,536 = 2,130,706,432 + 1,114,112 =
     * 2,131,820,544. It is a positive int because the top byte 0x7f leaves the sign bit clear, and
     * every later field only grows the low half, so all of them stay positive.
     */
    public static int abc_action_bar_home_description = 0x7f110000;
    public static int abc_action_bar_up_description = 0x7f110001;
    public static int abc_action_menu_overflow_description = 0x7f110002;
    public static int abc_action_mode_done = 0x7f110003;
    public static int abc_activity_chooser_view_see_all = 0x7f110004;
    public static int abc_activitychooserview_choose_application = 0x7f110005;
    public static int abc_capital_off = 0x7f110006;
    public static int abc_capital_on = 0x7f110007;
    public static int abc_menu_alt_shortcut_label = 0x7f110008;
    public static int abc_menu_ctrl_shortcut_label = 0x7f110009;
    public static int abc_menu_delete_shortcut_label = 0x7f11000a;
    public static int abc_menu_enter_shortcut_label = 0x7f11000b;
    public static int abc_menu_function_shortcut_label = 0x7f11000c;
    public static int abc_menu_meta_shortcut_label = 0x7f11000d;
    public static int abc_menu_shift_shortcut_label = 0x7f11000e;
    public static int abc_menu_space_shortcut_label = 0x7f11000f;
    public static int abc_menu_sym_shortcut_label = 0x7f110010;
    public static int abc_prepend_shortcut_label = 0x7f110011;
    public static int abc_search_hint = 0x7f110012;
    public static int abc_searchview_description_clear = 0x7f110013;
    public static int abc_searchview_description_query = 0x7f110014;
    public static int abc_searchview_description_search = 0x7f110015;
    public static int abc_searchview_description_submit = 0x7f110016;
    public static int abc_searchview_description_voice = 0x7f110017;
    public static int abc_shareactionprovider_share_with = 0x7f110018;
    public static int abc_shareactionprovider_share_with_application = 0x7f110019;
    public static int abc_toolbar_collapse_description = 0x7f11001a;
    /**
     * The previous field ends at 0x7f11001a and this one is 0x7f11001d, so 0x7f11001b and
     * 0x7f11001c belong to no field in this class. Never derive one identifier by adding an offset
     * to another; read the named field.
     */
    public static int appbar_scrolling_view_behavior = 0x7f11001d;
    public static int bottom_recommended_header_title = 0x7f11001e;
    public static int bottom_sheet_behavior = 0x7f11001f;
    public static int byteShort = 0x7f110024;
    public static int byteSpeed = 0x7f110025;
    public static int character_counter_content_description = 0x7f11002d;
    public static int character_counter_overflowed_content_description = 0x7f11002e;
    public static int character_counter_pattern = 0x7f11002f;
    public static int clear_text_end_icon_content_description = 0x7f110030;
    /**
     * A wider gap: clear_text_end_icon_content_description is 0x7f110030 and copy is 0x7f110088,
     * so 87 values in between go unused here.
     */
    public static int copy = 0x7f110088;
    public static int coui_allow_text = 0x7f110089;
    public static int coui_day = 0x7f11008a;
    public static int coui_hour = 0x7f11008b;
    public static int coui_hour_abbreviation = 0x7f11008c;
    public static int coui_install_download_progress_textview = 0x7f11008d;
    public static int coui_install_load_progress_apostrophe = 0x7f11008e;
    public static int coui_keyboard_view_access_close_button = 0x7f11008f;
    public static int coui_keyboard_view_access_detail_button = 0x7f110090;
    public static int coui_keyboard_view_keycode_low_shift = 0x7f110091;
    public static int coui_keyboard_view_top_text = 0x7f110092;
    /**
     * The coui_keyboardview_keycode_ names form one unbroken run from 0x7f110093 to 0x7f1100d7,
     * since 0xd7 − 0x93 = 0x44 = 68, giving 69 consecutive values for 69 fields. The run is
     * ordered by name, not by any layout: eight (0x7f1100a1) comes before five (0x7f1100a6) and
     * four (0x7f1100a7).
     */
    public static int coui_keyboardview_keycode_accentedsymbol = 0x7f110093;
    public static int coui_keyboardview_keycode_andsymbol = 0x7f110094;
    public static int coui_keyboardview_keycode_apostrophe = 0x7f110095;
    public static int coui_keyboardview_keycode_asterisk = 0x7f110096;
    public static int coui_keyboardview_keycode_atsymbol = 0x7f110097;
    public static int coui_keyboardview_keycode_backslash = 0x7f110098;
    public static int coui_keyboardview_keycode_capslock = 0x7f110099;
    public static int coui_keyboardview_keycode_caret = 0x7f11009a;
    public static int coui_keyboardview_keycode_cents = 0x7f11009b;
    public static int coui_keyboardview_keycode_chapter = 0x7f11009c;
    public static int coui_keyboardview_keycode_colon = 0x7f11009d;
    public static int coui_keyboardview_keycode_comma = 0x7f11009e;
    public static int coui_keyboardview_keycode_dash = 0x7f11009f;
    public static int coui_keyboardview_keycode_dollar = 0x7f1100a0;
    public static int coui_keyboardview_keycode_eight = 0x7f1100a1;
    public static int coui_keyboardview_keycode_ellipsis = 0x7f1100a2;
    public static int coui_keyboardview_keycode_equal = 0x7f1100a3;
    public static int coui_keyboardview_keycode_euro = 0x7f1100a4;
    public static int coui_keyboardview_keycode_exclamation = 0x7f1100a5;
    public static int coui_keyboardview_keycode_five = 0x7f1100a6;
    public static int coui_keyboardview_keycode_four = 0x7f1100a7;
    public static int coui_keyboardview_keycode_greater = 0x7f1100a8;
    public static int coui_keyboardview_keycode_initialcapitalization = 0x7f1100a9;
    public static int coui_keyboardview_keycode_intervalnumber = 0x7f1100aa;
    public static int coui_keyboardview_keycode_koreanwon = 0x7f1100ab;
    public static int coui_keyboardview_keycode_leftbrace = 0x7f1100ac;
    public static int coui_keyboardview_keycode_leftdoublequote = 0x7f1100ad;
    public static int coui_keyboardview_keycode_leftdoubletitle = 0x7f1100ae;
    public static int coui_keyboardview_keycode_leftparenthesis = 0x7f1100af;
    public static int coui_keyboardview_keycode_leftsinglequote = 0x7f1100b0;
    public static int coui_keyboardview_keycode_leftsquarebracket = 0x7f1100b1;
    public static int coui_keyboardview_keycode_lessthan = 0x7f1100b2;
    public static int coui_keyboardview_keycode_letters = 0x7f1100b3;
    public static int coui_keyboardview_keycode_minus = 0x7f1100b4;
    public static int coui_keyboardview_keycode_moresymbols = 0x7f1100b5;
    public static int coui_keyboardview_keycode_nine = 0x7f1100b6;
    public static int coui_keyboardview_keycode_number = 0x7f1100b7;
    public static int coui_keyboardview_keycode_one = 0x7f1100b8;
    public static int coui_keyboardview_keycode_percentage = 0x7f1100b9;
    public static int coui_keyboardview_keycode_philippinepeso = 0x7f1100ba;
    public static int coui_keyboardview_keycode_plus = 0x7f1100bb;
    public static int coui_keyboardview_keycode_poundsterling = 0x7f1100bc;
    public static int coui_keyboardview_keycode_punctuation = 0x7f1100bd;
    public static int coui_keyboardview_keycode_question = 0x7f1100be;
    public static int coui_keyboardview_keycode_quotation = 0x7f1100bf;
    public static int coui_keyboardview_keycode_renminbi = 0x7f1100c0;
    public static int coui_keyboardview_keycode_reverseexclamation = 0x7f1100c1;
    public static int coui_keyboardview_keycode_reversequestion = 0x7f1100c2;
    public static int coui_keyboardview_keycode_rightbrace = 0x7f1100c3;
    public static int coui_keyboardview_keycode_rightdoublequote = 0x7f1100c4;
    public static int coui_keyboardview_keycode_rightdoubletitle = 0x7f1100c5;
    public static int coui_keyboardview_keycode_rightparenthesis = 0x7f1100c6;
    public static int coui_keyboardview_keycode_rightsinglequote = 0x7f1100c7;
    public static int coui_keyboardview_keycode_rightsquarebracket = 0x7f1100c8;
    public static int coui_keyboardview_keycode_semicolon = 0x7f1100c9;
    public static int coui_keyboardview_keycode_seven = 0x7f1100ca;
    public static int coui_keyboardview_keycode_shift_to_uppercase = 0x7f1100cb;
    public static int coui_keyboardview_keycode_six = 0x7f1100cc;
    public static int coui_keyboardview_keycode_slash = 0x7f1100cd;
    public static int coui_keyboardview_keycode_space = 0x7f1100ce;
    public static int coui_keyboardview_keycode_symbol = 0x7f1100cf;
    public static int coui_keyboardview_keycode_thousandminutes = 0x7f1100d0;
    public static int coui_keyboardview_keycode_three = 0x7f1100d1;
    public static int coui_keyboardview_keycode_two = 0x7f1100d2;
    public static int coui_keyboardview_keycode_underline = 0x7f1100d3;
    public static int coui_keyboardview_keycode_verticalline = 0x7f1100d4;
    public static int coui_keyboardview_keycode_wavenumber = 0x7f1100d5;
    public static int coui_keyboardview_keycode_well = 0x7f1100d6;
    public static int coui_keyboardview_keycode_zero = 0x7f1100d7;
    /**
     * Each name with a _dark twin sits directly before it, one apart: coui_loading_rotating_json
     * is 0x7f1100d8 and its _dark form is 0x7f1100d9, and the large and small lottie pairs below
     * follow the same pattern. Choosing the other variant means reading the other field, not
     * adjusting the number.
     */
    public static int coui_loading_rotating_json = 0x7f1100d8;
    public static int coui_loading_rotating_json_dark = 0x7f1100d9;
    public static int coui_loading_view_access_string = 0x7f1100da;
    public static int coui_lottie_loading_large_json = 0x7f1100db;
    public static int coui_lottie_loading_large_json_dark = 0x7f1100dc;
    public static int coui_lottie_loading_small_json = 0x7f1100dd;
    public static int coui_lottie_loading_small_json_dark = 0x7f1100de;
    public static int coui_lunar_leap_string = 0x7f1100df;
    public static int coui_minute = 0x7f1100e0;
    public static int coui_minute_abbreviation = 0x7f1100e1;
    public static int coui_month = 0x7f1100e2;
    public static int coui_number_keyboard_delete = 0x7f1100e3;
    public static int coui_numeric_keyboard_sure = 0x7f1100e4;
    public static int coui_password_keyboard_label_symbol_ok = 0x7f1100e5;
    public static int coui_reject_text = 0x7f1100e6;
    public static int coui_search_view_cancel = 0x7f1100e7;
    public static int coui_search_view_text = 0x7f1100e8;
    public static int coui_security_alertdailog_privacy = 0x7f1100e9;
    public static int coui_security_alertdailog_statement = 0x7f1100ea;
    public static int coui_security_alertdialog_checkbox_msg = 0x7f1100eb;
    public static int coui_simple_lock_access_description = 0x7f1100ec;
    public static int coui_slide_delete = 0x7f1100ed;
    public static int coui_time_picker_am = 0x7f1100ee;
    public static int coui_time_picker_day = 0x7f1100ef;
    public static int coui_time_picker_pm = 0x7f1100f0;
    public static int coui_time_picker_today = 0x7f1100f1;
    public static int coui_tool_tips_delete_icon_description = 0x7f1100f2;
    public static int coui_touchsearch_dot = 0x7f1100f3;
    public static int coui_year = 0x7f1100f4;
    /**
     * dialog_cancel and dialog_ok directly follow coui_year at 0x7f1100f5 and 0x7f1100f6, but
     * 0x7f1100f7 is unused before error_icon_content_description at 0x7f1100f8.
     */
    public static int dialog_cancel = 0x7f1100f5;
    public static int dialog_ok = 0x7f1100f6;
    public static int error_icon_content_description = 0x7f1100f8;
    public static int expand_button_title = 0x7f1100f9;
    public static int exposed_dropdown_menu_content_description = 0x7f1100fa;
    public static int fab_transformation_scrim_behavior = 0x7f1100fb;
    public static int fab_transformation_sheet_behavior = 0x7f1100fc;
    public static int fast_scroller_dots = 0x7f1100fd;
    /**
     * Names that differ only in letter case sort uppercase first: gigaByteSpeed (0x7f1100fe)
     * precedes gigabyteShort (0x7f1100ff) because 'B' is below 'b'. The kilo, mega, peta and tera
     * pairs further down keep the same order.
     */
    public static int gigaByteSpeed = 0x7f1100fe;
    public static int gigabyteShort = 0x7f1100ff;
    public static int guide_behavior = 0x7f11012f;
    public static int hide_bottom_view_on_scroll_behavior = 0x7f110130;
    public static int icon_content_description = 0x7f110131;
    public static int ime_action_done = 0x7f110132;
    /**
     * These keyboardview_keycode_ fields, without the coui_ prefix, are a separate run from
     * 0x7f110134 to 0x7f11013a, apart from the coui_keyboardview_keycode_ block. 0x7f110133,
     * between ime_action_done and this run, has no field here.
     */
    public static int keyboardview_keycode_alt = 0x7f110134;
    public static int keyboardview_keycode_cancel = 0x7f110135;
    public static int keyboardview_keycode_delete = 0x7f110136;
    public static int keyboardview_keycode_done = 0x7f110137;
    public static int keyboardview_keycode_enter = 0x7f110138;
    public static int keyboardview_keycode_mode_change = 0x7f110139;
    public static int keyboardview_keycode_shift = 0x7f11013a;
    public static int kiloByteSpeed = 0x7f11013b;
    public static int kilobyteShort = 0x7f11013c;
    public static int loading_button_dots = 0x7f11013d;
    public static int lockscreen_access_pattern_area = 0x7f11013e;
    public static int lockscreen_access_pattern_cell_added_verbose = 0x7f11013f;
    public static int lockscreen_access_pattern_cleared = 0x7f110140;
    public static int lockscreen_access_pattern_detected = 0x7f110141;
    public static int lockscreen_access_pattern_start = 0x7f110142;
    public static int megaByteSpeed = 0x7f11016a;
    public static int megabyteShort = 0x7f11016b;
    public static int more_time_download = 0x7f11016c;
    public static int most_time_download = 0x7f11016d;
    public static int mtrl_badge_numberless_content_description = 0x7f11016e;
    public static int mtrl_chip_close_icon_content_description = 0x7f11017c;
    public static int mtrl_exceed_max_badge_number_suffix = 0x7f11017e;
    public static int mtrl_picker_a11y_next_month = 0x7f11017f;
    public static int mtrl_picker_a11y_prev_month = 0x7f110180;
    /**
     * The mtrl_picker_ group has holes. 0x7f110181 is missing between the a11y month fields and
     * announce_current_selection, and 0x7f110183 is missing before cancel. Code that walks this
     * group has to list the fields rather than loop over a numeric range.
     */
    public static int mtrl_picker_announce_current_selection = 0x7f110182;
    public static int mtrl_picker_cancel = 0x7f110184;
    public static int mtrl_picker_confirm = 0x7f110185;
    public static int mtrl_picker_date_header_selected = 0x7f110186;
    public static int mtrl_picker_date_header_title = 0x7f110187;
    public static int mtrl_picker_date_header_unselected = 0x7f110188;
    public static int mtrl_picker_day_of_week_column_header = 0x7f110189;
    public static int mtrl_picker_invalid_format = 0x7f11018b;
    public static int mtrl_picker_invalid_format_example = 0x7f11018c;
    public static int mtrl_picker_invalid_format_use = 0x7f11018d;
    public static int mtrl_picker_invalid_range = 0x7f11018e;
    public static int mtrl_picker_navigate_to_year_description = 0x7f110190;
    public static int mtrl_picker_out_of_range = 0x7f110191;
    public static int mtrl_picker_range_header_only_end_selected = 0x7f110192;
    public static int mtrl_picker_range_header_only_start_selected = 0x7f110193;
    public static int mtrl_picker_range_header_selected = 0x7f110194;
    public static int mtrl_picker_range_header_title = 0x7f110195;
    public static int mtrl_picker_range_header_unselected = 0x7f110196;
    public static int mtrl_picker_save = 0x7f110197;
    public static int mtrl_picker_text_input_date_hint = 0x7f110199;
    public static int mtrl_picker_text_input_date_range_end_hint = 0x7f11019a;
    public static int mtrl_picker_text_input_date_range_start_hint = 0x7f11019b;
    public static int mtrl_picker_text_input_day_abbr = 0x7f11019c;
    public static int mtrl_picker_text_input_month_abbr = 0x7f11019d;
    public static int mtrl_picker_text_input_year_abbr = 0x7f11019e;
    public static int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1101a0;
    public static int mtrl_picker_toggle_to_day_selection = 0x7f1101a1;
    public static int mtrl_picker_toggle_to_text_input_mode = 0x7f1101a2;
    public static int mtrl_picker_toggle_to_year_selection = 0x7f1101a3;
    /**
     * mtrl_picker_toggle_to_year_selection ends at 0x7f1101a3 and not_set starts at 0x7f1101b2,
     * skipping fourteen values. From here through path_password_strike_through at 0x7f1101b8 the
     * values are consecutive again.
     */
    public static int not_set = 0x7f1101b2;
    public static int password_keyboard_label_alpha_key = 0x7f1101b3;
    public static int password_toggle_content_description = 0x7f1101b4;
    public static int path_password_eye = 0x7f1101b5;
    public static int path_password_eye_mask_strike_through = 0x7f1101b6;
    public static int path_password_eye_mask_visible = 0x7f1101b7;
    public static int path_password_strike_through = 0x7f1101b8;
    public static int petaByteSpeed = 0x7f1101b9;
    public static int petabyteShort = 0x7f1101ba;
    public static int picker_talkback_tip = 0x7f1101bb;
    public static int preference_copied = 0x7f1101bc;
    public static int red_dot_description = 0x7f1101bd;
    public static int search_menu_title = 0x7f1101e3;
    public static int status_bar_notification_info_overflow = 0x7f1101e9;
    public static int summary_collapsed_preference_list = 0x7f1101ea;
    /**
     * These support_abc_ fields share their tails with abc_searchview_description_clear and its
     * neighbours but carry distinct numbers, for example 0x7f110013 against 0x7f1101eb for the two
     * clear entries. An equality check between the two families therefore never matches.
     */
    public static int support_abc_searchview_description_clear = 0x7f1101eb;
    public static int support_abc_searchview_description_search = 0x7f1101ec;
    public static int support_abc_searchview_description_submit = 0x7f1101ed;
    public static int support_abc_searchview_description_voice = 0x7f1101ee;
    public static int support_abc_toolbar_collapse_description = 0x7f1101ef;
    public static int switch_loading = 0x7f1101f0;
    public static int switch_off = 0x7f1101f1;
    public static int switch_on = 0x7f1101f2;
    public static int teraByteSpeed = 0x7f1101f3;
    public static int terabyteShort = 0x7f1101f4;
    public static int v7_preference_off = 0x7f1101f6;
    public static int v7_preference_on = 0x7f1101f7;
    /**
     * The last three fields close the table. ymdwshm at 0x7f1101fa is the highest value:
     * 2,131,820,544 + 0x1fa (506) = 2,131,821,050.
     */
    public static int ymdw = 0x7f1101f8;
    public static int ymdwhm = 0x7f1101f9;
    public static int ymdwshm = 0x7f1101fa;

    /**
     * The private, empty constructor keeps code outside the class from creating instances, which
     * would hold no state anyway.
     */
    private R$string() {
    }
}
