package ir.tapsell.mediation;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int bg_rounded_corners = 2131230876;
        public static int bg_rounded_corners_green = 2131230877;
        public static int bg_rounded_corners_stroke = 2131230878;
        public static int bg_rounded_corners_top = 2131230879;
        public static int logo_gdpr_tapsell = 2131231029;

        private drawable() {
        }
    }

    public static final class id {
        public static int imgLogo = 2131362127;
        public static int rvContent = 2131362292;
        public static int rvHeader = 2131362293;
        public static int tapsell_native_ad_cta = 2131362380;
        public static int tapsell_native_ad_description = 2131362381;
        public static int tapsell_native_ad_logo = 2131362382;
        public static int tapsell_native_ad_media = 2131362383;
        public static int tapsell_native_ad_sponsored = 2131362384;
        public static int tapsell_native_ad_title = 2131362385;
        public static int tvDescription = 2131362436;
        public static int tvLink = 2131362437;
        public static int tvNo = 2131362438;
        public static int tvTitle = 2131362439;
        public static int tvYes = 2131362440;

        private id() {
        }
    }

    public static final class layout {
        public static int dialog_user_consent = 2131558452;
        public static int native_ad_template = 2131558519;

        private layout() {
        }
    }

    public static final class string {
        public static int description_link = 2131886168;
        public static int gdpr_description = 2131886243;
        public static int gdpr_no_see_ads_that_are_less_relevant = 2131886244;
        public static int gdpr_see_more = 2131886245;
        public static int gdpr_title = 2131886246;
        public static int gdpr_yes_continue_to_see_relevant_ads = 2131886247;
        public static int tapsell_string = 2131886377;

        private string() {
        }
    }
}
