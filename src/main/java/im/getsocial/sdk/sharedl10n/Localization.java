/*
 * Holds the UI texts in one Strings object per Localization; it is created with the instance, and
 * strings() returns it every time. The fields carry English defaults and are public and non-final,
 * so code holding the instance can replace any text, and every reader of the same Strings sees the
 * change. Texts that take a number hold a %d placeholder, and the One and Many fields give the
 * singular and plural words.
 */
package im.getsocial.sdk.sharedl10n;

/**
 * The texts the UI shows. The UI framework binds one instance at setup; views and presenters get it
 * through their @Inject fields.
 */
public final class Localization {
    /**
     * Created once and never replaced, so everyone calling strings() shares the same texts.
     */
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
        /**
         * Singular word, paired with the plural CommentsMany; LikesOne and LikesMany form the same
         * kind of pair.
         */
        public String CommentsOne = "comment";
        public String CommentsMany = "comments";
        public String LikesOne = "like";
        public String LikesMany = "likes";
        public String TimestampJustNow = "just now";
        /**
         * The %d placeholder receives the number: 5 gives "5m", and the hours and days texts below
         * work the same way.
         */
        public String TimestampMinutes = "%dm";
        public String TimestampHours = "%dh";
        public String TimestampDays = "%dd";
        public String ActivityTitle = "Activity";
        public String NoActivityPlaceholderTitle = "No posts yet";
        public String NoActivityPlaceholderMessage = "Posts will show here";
        public String ConnectionLostTitle = "No connection";
        public String ConnectionLostMessage = "Check your connection and try again";
        public String PullDownToRefresh = "Pull down to refresh";
        public String ReleaseToRefresh = "Release to refresh";
        public String PullUpToLoadMore = "Pull up to load more";
        public String ReleaseToLoadMore = "Release to load more";
        public String DeleteActivity = "Delete";
        public String ReportAsSpam = "Report as spam";
        public String ReportAsInappropriate = "Report as inappropriate";
        public String ActivityReportedMessage = "Thanks, the post was reported";
        public String CancelButton = "Cancel";
        public String CommentsPostPlaceholder = "Write a comment";
        public String CommentsMoreCommentsButton = "Earlier comments";
        public String LikesTitle = "Likes";
        public String NotificationsTitle = "Notifications";
        public String NotificationsEmptyTitle = "No notifications";
        public String NotificationsEmptyMessage = "Notifications will show here";
        public String NCUIMarkAsRead = "Mark as read";
        public String NCUIMarkAsUnread = "Mark as unread";
        public String NCUIRemove = "Remove";
        public String NCUIMarkAllAsRead = "Mark all as read";
        public String NCUIRemoveAll = "Remove all";
    }
}
