package ir.melderel.billingclient;

public final class R {
    private R() {
    }

    public static final class color {
        public static int logo_type_color = 2131099798;

        private color() {
        }
    }

    public static final class dimen {
        public static int bottom_dialog_horizontal_margin = 2131165266;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int button_bg = 2131230888;
        public static int ic_logo_gradient = 2131231012;
        public static int payment_logo_type = 2131231102;

        private drawable() {
        }
    }

    public static final class font {
        public static int iransans = 2131296256;

        private font() {
        }
    }

    public static final class id {
        public static int btnInstall = 2131361936;
        public static int header_divider = 2131362111;
        public static int layout = 2131362141;
        public static int logo = 2131362152;
        public static int logo_type = 2131362153;
        public static int text = 2131362399;

        private id() {
        }
    }

    public static final class layout {
        public static int activity = 2131558428;
        public static int dialog = 2131558450;

        private layout() {
        }
    }

    public static final class string {
        public static int dialog_botton_text = 2131886169;
        public static int dialog_text = 2131886170;
        public static int error_browser_not_found = 2131886172;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_Transparent = 2131952316;

        private style() {
        }
    }
}
