package coui.support.appcompat;

/**
 * Resource ids of the UI library's own resources, pinned in res/values/public.xml. The string and
 * xml ids stand in R$string and R$xml beside this class, so it declares no nested string or xml.
 */
public final class R {

    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int listPopupWindowStyle = 0x7f040000;

        public static int popupWindowStyle = 0x7f040001;

    }

    public static final class bool {
        private bool() {
        }

        public static int is_ignore_nav_height_in_panel_ime_adjust = 0x7f050000;

    }

    public static final class dimen {
        private dimen() {
        }

        public static int coui_bottom_sheet_margin_bottom_if_need = 0x7f070000;

        public static int coui_toolbar_menu_bg_padding_horizontal = 0x7f070001;

        public static int coui_toolbar_menu_bg_padding_vertical = 0x7f070002;

        public static int coui_toolbar_text_menu_bg_padding_horizontal = 0x7f070003;

        public static int coui_toolbar_text_menu_bg_padding_vertical = 0x7f070004;

    }

    public static final class drawable {
        private drawable() {
        }

        public static int coui_list_selector_background = 0x7f080000;

        public static int coui_toolbar_menu_bg = 0x7f080001;

        public static int coui_toolbar_text_menu_bg = 0x7f080002;

    }

    public static final class id {
        private id() {
        }

        public static int checkbox = 0x7f090000;

        public static int radio_button = 0x7f090001;

        public static int select_dialog_listview = 0x7f090002;

        public static int summary_text2 = 0x7f090003;

        public static int toolbar = 0x7f090004;

    }

    public static final class layout {
        private layout() {
        }

        public static int coui_list_bottom_sheet_dialog_layout = 0x7f0c0000;

        public static int coui_select_dialog_multichoice = 0x7f0c0001;

        public static int coui_select_dialog_singlechoice = 0x7f0c0002;

    }

    public static final class style {
        private style() {
        }

        public static int DefaultBottomSheetDialog = 0x7f120000;

    }

    public static final class styleable {
        private styleable() {
        }

        /**
         * android:icon, android:layout and android:text, in ascending id order.
         */
        public static int[] COUITabItem = {0x01010002, 0x010100f2, 0x0101014f};

        public static int COUITabItem_android_icon = 0;

        public static int COUITabItem_android_layout = 1;

        public static int COUITabItem_android_text = 2;

    }
}
