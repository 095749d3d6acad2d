package im.getsocial.sdk;

import im.getsocial.sdk.actions.Action;
import im.getsocial.sdk.actions.impl.usecase.FireActionUseCase;
import im.getsocial.sdk.activities.ActivitiesQuery;
import im.getsocial.sdk.activities.ActivityPost;
import im.getsocial.sdk.activities.ReportingReason;
import im.getsocial.sdk.activities.TagsQuery;
import im.getsocial.sdk.activities.impl.usecase.ActivitiesUseCase;
import im.getsocial.sdk.internal.startup.EventRelay;
import im.getsocial.sdk.internal.startup.Inject;
import im.getsocial.sdk.internal.support.AccountScope;
import im.getsocial.sdk.pushnotifications.Notification;
import im.getsocial.sdk.pushnotifications.NotificationsQuery;
import im.getsocial.sdk.pushnotifications.internal.center.NotificationsUseCase;
import im.getsocial.sdk.usermanagement.PublicUser;
import im.getsocial.sdk.usermanagement.UserReference;
import im.getsocial.sdk.usermanagement.UsersQuery;
import im.getsocial.sdk.usermanagement.impl.usecase.UsersUseCase;

import java.util.List;

/**
 * The SDK's public calls: activity feeds and comments, user search, actions, and (in User) what
 * concerns the current user. Each call goes to the backend in the background and answers its
 * callback on the main thread.
 */
public final class GetSocial {

    private GetSocial() {
    }

    public static void getActivities(ActivitiesQuery query, Callback<List<ActivityPost>> callback) {
        new ActivitiesUseCase().getActivities(query, callback);
    }

    /**
     * The comments of a post, oldest first; olderThan (a comment id, or null) pages back.
     */
    public static void getComments(String activityId, String olderThan, int limit, Callback<List<ActivityPost>> callback) {
        new ActivitiesUseCase().getComments(activityId, olderThan, limit, callback);
    }

    /**
     * Posts a comment as the current user; "@" followed by a user's id mentions that user.
     */
    public static void postCommentToActivity(String activityId, String text, Callback<ActivityPost> callback) {
        new ActivitiesUseCase().postComment(activityId, text, callback);
    }

    public static void likeActivity(String activityId, boolean isLiked, Callback<ActivityPost> callback) {
        new ActivitiesUseCase().likeActivity(activityId, isLiked, callback);
    }

    public static void reportActivity(String activityId, ReportingReason reason, CompletionCallback callback) {
        new ActivitiesUseCase().reportActivity(activityId, reason, callback);
    }

    public static void removeActivities(List<String> activityIds, CompletionCallback callback) {
        new ActivitiesUseCase().removeActivities(activityIds, callback);
    }

    public static void getActivityLikers(String activityId, Callback<List<PublicUser>> callback) {
        new ActivitiesUseCase().getLikers(activityId, callback);
    }

    public static void findTags(TagsQuery query, Callback<List<String>> callback) {
        new ActivitiesUseCase().findTags(query, callback);
    }

    public static void findUsers(UsersQuery query, Callback<List<PublicUser>> callback) {
        new UsersUseCase().findUsers(query, callback);
    }

    /**
     * Hands the action to the listeners (the UI's first, then the SDK's own).
     */
    public static void processAction(Action action) {
        new FireActionUseCase().execute(action);
    }

    /**
     * The current user.
     */
    public static final class User {

        @Inject
        AccountScope accountScope;

        private User() {
            EventRelay.inject(this);
        }

        /**
         * Null until the SDK has a user.
         */
        public static String getId() {
            return new User().accountScope.get("user_id");
        }

        public static void getFriendsReferences(Callback<List<UserReference>> callback) {
            new UsersUseCase().getFriends(callback);
        }

        public static void getNotifications(NotificationsQuery query, Callback<List<Notification>> callback) {
            new NotificationsUseCase().getNotifications(query, callback);
        }

        /**
         * Sets the status ("read", "unread", "consumed", "ignored") of the user's notifications.
         */
        public static void setNotificationsStatus(List<String> notificationIds, String status, CompletionCallback callback) {
            new NotificationsUseCase().setStatus(notificationIds, status, callback);
        }
    }
}
