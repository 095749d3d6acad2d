package im.getsocial.sdk;

public final class R {

    private R(){}

    public static final class layout {
        private layout(){}

        public static final int custom_notification_layout = 2131361829;
    }

    public static final class id {
        private id(){}

        public static final int notification_content = 2131231017;

        public static final int notification_background = 2131231016;

        public static final int notification_message = 2131231021;

        public static final int notification_title = 2131231022;
    }

    public static final class style {
        private style(){}

        public static final int NotificationTitle = 2131689681;
    }
}
