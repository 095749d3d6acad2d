package im.getsocial.sdk.sharedl10n;

/**
 * The texts the UI shows. The UI framework binds one instance at setup; views and presenters get it
 * through their @Inject fields.
 */
public final class Localization {
    private final Strings strings = new Strings();

    public Strings strings() {
        return strings;
    }

    /**
     * One field per text. Texts with %d take a number.
     */
    public static final class Strings {
        public String NCUIFriendRequestConfirmationText = "You are now friends";
        public String NCUIFriendRequestConfirmButton = "Confirm";
        public String NCUIFriendRequestDeleteButton = "Delete";
        public String CommentsPostButton = "Send";
        public String CommentsOne = "comment";
        public String CommentsMany = "comments";
        public String LikesOne = "like";
        public String LikesMany = "likes";
        public String TimestampJustNow = "just now";
        public String TimestampMinutes = "%dm";
        public String TimestampHours = "%dh";
        public String TimestampDays = "%dd";
    }
}
