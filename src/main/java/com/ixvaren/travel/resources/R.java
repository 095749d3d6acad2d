package com.ixvaren.travel.resources;

public final class R {

    public static final class attr {
        public static final int buttonSize = 2130903111;
        public static final int colorScheme = 2130903141;
        public static final int scopeUris = 2130903364;

        private attr() {
        }
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark_default = 2131034180;
        public static final int common_google_signin_btn_text_dark_disabled = 2131034181;
        public static final int common_google_signin_btn_text_dark_focused = 2131034182;
        public static final int common_google_signin_btn_text_dark_pressed = 2131034183;
        public static final int common_google_signin_btn_text_light_default = 2131034185;
        public static final int common_google_signin_btn_text_light_disabled = 2131034186;
        public static final int common_google_signin_btn_text_light_focused = 2131034187;
        public static final int common_google_signin_btn_text_light_pressed = 2131034188;

        private color() {
        }
    }

    public static final class drawable {
        public static final int gow_icon_coin = 2131165335;
        public static final int kp_activity_indicator = 2131165401;
        public static final int kp_cancel_video = 2131165402;
        public static final int kp_notification_bg = 2131165403;
        public static final int kp_play_video = 2131165404;

        private drawable() {
        }
    }

    public static final class id {
        public static final int auto = 2131230778;
        public static final int dark = 2131230843;
        public static final int icon_only = 2131230950;
        public static final int light = 2131230979;
        public static final int standard = 2131231123;
        public static final int wide = 2131231196;

        private id() {
        }
    }

    public static final class string {
        public static final int common_google_play_services_enable_button = 2131624003;
        public static final int common_google_play_services_enable_text = 2131624004;
        public static final int common_google_play_services_enable_title = 2131624005;
        public static final int common_google_play_services_install_button = 2131624006;
        public static final int common_google_play_services_install_text_phone = 2131624008;
        public static final int common_google_play_services_install_text_tablet = 2131624009;
        public static final int common_google_play_services_install_title = 2131624010;
        public static final int common_google_play_services_notification_ticker = 2131624012;
        public static final int common_google_play_services_unsupported_text = 2131624014;
        public static final int common_google_play_services_unsupported_title = 2131624015;
        public static final int common_google_play_services_update_button = 2131624016;
        public static final int common_google_play_services_update_text = 2131624017;
        public static final int common_google_play_services_update_title = 2131624018;
        public static final int common_google_play_services_updating_text = 2131624019;
        public static final int common_google_play_services_updating_title = 2131624020;
        public static final int common_google_play_services_wear_update_text = 2131624021;
        public static final int common_open_on_phone = 2131624022;
        public static final int common_signin_button_text = 2131624023;
        public static final int common_signin_button_text_long = 2131624024;

        private string() {
        }
    }

    public static final class styleable {
        public static final int[] SignInButton = {2130903111, 2130903141, 2130903364};
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;

        private styleable() {
        }
    }

    private R() {
    }
}
