package com.example.radio;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int news_icon = 2131165389;
        public static final int pause_but = 2131165402;
        public static final int settings_icon = 2131165403;
        public static final int start_but = 2131165404;

        private drawable() {
        }
    }

    public static final class id {
        public static final int box = 2131230818;
        public static final int header_title = 2131230927;
        public static final int news_icon = 2131231029;
        public static final int player = 2131231056;
        public static final int settings_icon = 2131231109;
        public static final int start_but = 2131231141;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131427356;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131689500;
        public static final int radio = 2131689624;

        private string() {
        }
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int dark_red = 2131034158;
        public static final int gray = 2131034205;
        public static final int purple_200 = 2131034841;
        public static final int purple_500 = 2131034842;
        public static final int purple_700 = 2131034843;
        public static final int teal_200 = 2131034856;
        public static final int teal_700 = 2131034857;
        public static final int white = 2131034860;

        private color() {
        }
    }

    public static final class mipmap {
        public static final int radio_icon = 2131558400;
        public static final int radio_icon_round = 2131558401;

        private mipmap() {
        }
    }

    public static final class style {
        public static final int Theme_Radio = 2131755624;

        private style() {
        }
    }
}
