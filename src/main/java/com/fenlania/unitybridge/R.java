package com.fenlania.unitybridge;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int actionbar_title = 2131623971;
        public static final int cancel = 2131623977;
        public static final int continue_text = 2131624025;
        public static final int abandon_alert_title = 2131623936;
        public static final int abandon_url_not_found = 2131623938;
        public static final int common_google_play_services_enable_text = 2131624004;
        public static final int default_mesaage_offer_entry = 2131624026;
        public static final int common_google_play_services_updating_text = 2131624019;
        public static final int orientation_portrait = 2131624176;
        public static final int common_google_play_services_notification_ticker = 2131624012;
        public static final int orientation_landscape = 2131624175;
        public static final int close = 2131623979;
        public static final int abdandon = 2131623970;
        public static final int common_google_play_services_wear_update_text = 2131624021;
        public static final int common_google_play_services_install_text = 2131624007;
        public static final int common_google_play_services_install_button = 2131624006;
        public static final int app_name = 2131623972;
        public static final int ok_caps = 2131624174;
        public static final int common_signin_button_text = 2131624023;
        public static final int common_google_play_services_unsupported_text = 2131624014;
        public static final int reload = 2131624182;
        public static final int message_no_offer = 2131624173;
        public static final int common_google_play_services_install_title = 2131624010;
        public static final int abandon_message = 2131623937;
        public static final int common_open_on_phone = 2131624022;
        public static final int test = 2131624185;
        public static final int unknown = 2131624186;
        public static final int common_signin_button_text_long = 2131624024;
        public static final int common_google_play_services_enable_title = 2131624005;
        public static final int common_google_play_services_unknown_issue = 2131624013;
        public static final int common_google_play_services_enable_button = 2131624003;
        public static final int common_google_play_services_update_button = 2131624016;
        public static final int common_google_play_services_update_text = 2131624017;
        public static final int common_google_play_services_update_title = 2131624018;
    }

    public static final class styleable {


        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_scopeUris = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;
        public static final int LoadingImageView_circleCrop = 0;
        public static int[] SignInButton = null;
        public static int[] LoadingImageView = null;

        // The arrays are only filled when the SDK is enabled; their creation time is measured.
        static {
            Logger.d("SurveySdk|SafeDK: Execution> Lcom/fenlania/unitybridge/R$styleable;-><clinit>()V");
            if (DexBridge.isSDKEnabled("com.fenlania")) {
                StartTimeStats startTimeStats = StartTimeStats.getInstance();
                startTimeStats.startMeasure("com.fenlania", "Lcom/fenlania/unitybridge/R$styleable;-><clinit>()V");
                initArrays();
                startTimeStats.stopMeasure("Lcom/fenlania/unitybridge/R$styleable;-><clinit>()V");
            }
        }

        private styleable() {

        }

        static void initArrays() {
            LoadingImageView = new int[]{R.attr.circleCrop, R.attr.imageAspectRatio, R.attr.imageAspectRatioAdjust};
            SignInButton = new int[]{R.attr.buttonSize, R.attr.colorScheme, R.attr.scopeUris};
        }
    }

    public static final class layout {

        public static final int progress_dialog = 2131361941;



        private layout() {
        }
    }

    public static final class attr {

        public static final int imageAspectRatio = 2130903289;
        public static final int imageAspectRatioAdjust = 2130903290;
        public static final int buttonSize = 2130903111;
        public static final int scopeUris = 2130903364;
        public static final int colorScheme = 2130903141;
        public static final int circleCrop = 2130903124;

        private attr() {

        }
    }
    public final static class drawable
    {

        public static final int common_google_signin_btn_icon_dark=2131165308;
        public static final int common_google_signin_btn_icon_dark_focused=2131165309;
        public static final int common_full_open_on_phone=2131165307;
        public static final int googleg_disabled_color_18=2131165332;
        public static final int common_google_signin_btn_text_dark_normal=2131165319;
        public static final int common_google_signin_btn_text_dark_normal_background=2131165320;
        public static final int common_google_signin_btn_text_light_normal=2131165324;
        public static final int common_google_signin_btn_icon_light_focused=2131165314;
        public static final int common_google_signin_btn_text_dark_focused=2131165318;
        public static final int common_google_signin_btn_text_light=2131165322;
        public static final int common_google_signin_btn_icon_dark_normal_background=2131165311;
        public static final int common_google_signin_btn_text_light_focused=2131165323;
        public static final int ic_reload_black_24dp=2131165400;
        public static final int common_google_signin_btn_icon_light_normal_background=2131165316;
        public static final int common_google_signin_btn_text_dark=2131165317;
        public static final int common_google_signin_btn_text_disabled=2131165321;
        public static final int common_google_signin_btn_icon_light_normal=2131165315;
        public static final int common_google_signin_btn_text_light_normal_background=2131165325;
        public static final int common_google_signin_btn_icon_disabled=2131165312;
        public static final int common_google_signin_btn_icon_dark_normal=2131165310;
        public static final int common_google_signin_btn_icon_light=2131165313;
        public static final int googleg_standard_color_18=2131165333;

        private drawable() {

        }
    }



    public final static class id
    {
        public static final int adjust_height=2131230749;
        public static final int adjust_width=2131230750;
        public static final int dark=2131230843;
        public static final int standard=2131231123;
        public static final int light=2131230979;
        public static final int none=2131231014;
        public static final int radio=2131231049;
        public static final int progress_bar=2131231040;
        public static final int icon_only=2131230950;
        public static final int center=2131230798;
        public static final int auto=2131230778;
        public static final int wide=2131231196;
        public static final int text2=2131231134;
        public static final int wrap_content=2131231198;
        public static final int button=2131230784;
        public static final int text=2131231133;
        public static final int toolbar=2131231160;
        public static final int date=2131230844;
        public static final int normal=2131231015;


        private id() {

        }
    }

    public final static class color {
        public static final int common_google_signin_btn_text_dark_disabled=2131034181;
        public static final int common_google_signin_btn_text_light=2131034184;
        public static final int common_google_signin_btn_text_light_focused=2131034187;
        public static final int common_google_signin_btn_text_dark=2131034179;
        public static final int common_google_signin_btn_text_light_disabled=2131034186;
        public static final int common_google_signin_btn_tint=2131034189;
        public static final int common_google_signin_btn_text_dark_default=2131034180;
        public static final int common_google_signin_btn_text_light_pressed=2131034188;
        public static final int common_google_signin_btn_text_light_default=2131034185;
        public static final int common_google_signin_btn_text_dark_focused=2131034182;
        public static final int common_google_signin_btn_text_dark_pressed=2131034183;

        private color() {

        }


    }
    public final static class integer
    {
        public static final int google_play_services_version=2131296263;
        private integer() {

        }
    }
}
