/*
 * Drives the notification center screen by requesting pages of notifications from GetSocial.User,
 * handing results or errors to the attached view, and turning user actions into status changes on
 * the server. Every query comes from buildQuery, which limits results to read and unread
 * notifications, ten per request, optionally narrowed by the types and actions given to the
 * constructor. Status changes go through setNotificationsStatus; on success the view either drops
 * the notification or receives a rebuilt copy carrying the new status, and on failure it shows the
 * error. Each user action also records a ui_notifications_click analytics event, sent right away
 * rather than after the server replies.
 */
package im.getsocial.sdk.ui.pushnotifications.center;

import im.getsocial.sdk.Callback;
import im.getsocial.sdk.CompletionCallback;
import im.getsocial.sdk.GetSocial;
import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.internal.analytics.tracking.AnalyticsTracker;
import im.getsocial.sdk.internal.startup.EventRelay;
import im.getsocial.sdk.internal.startup.Inject;
import im.getsocial.sdk.pushnotifications.ActionButton;
import im.getsocial.sdk.pushnotifications.Notification;
import im.getsocial.sdk.pushnotifications.NotificationsQuery;
import im.getsocial.sdk.ui.pushnotifications.NotificationCenterViewBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotificationCenterPresenter extends NotificationCenterContract.Presenter {

    /**
     * Optional filters for buildQuery; null means the query is not narrowed by that criterion.
     */
    private final String[] types;
    private final String[] actions;
    /**
     * Optional hooks that can take over click handling; a null listener or a false return leaves
     * the default behaviour in place.
     */
    private final NotificationCenterViewBuilder.NotificationClickListener clickListener;
    private final NotificationCenterViewBuilder.ActionButtonClickListener actionButtonListener;
    /**
     * Not assigned anywhere in this class, yet trackEvent reads it, so it depends on the injection
     * done in the constructor.
     */
    @Inject
    private AnalyticsTracker analyticsTracker;

    public NotificationCenterPresenter(String[] types, String[] actions, NotificationCenterViewBuilder.NotificationClickListener clickListener, NotificationCenterViewBuilder.ActionButtonClickListener actionButtonListener) {
        // Arrays are copied so later changes to the caller's arrays do not alter queries; the
        // elements are immutable strings, so a shallow clone suffices.
        if (types == null) {
            this.types = null;
        } else {
            this.types = types.clone();
        }

        if (actions == null) {
            this.actions = null;
        } else {
            this.actions = actions.clone();
        }
        this.clickListener = clickListener;
        this.actionButtonListener = actionButtonListener;
        // Runs last, once all final fields are set, and is the only step here that can supply
        // analyticsTracker.
        EventRelay.inject(this);
    }

    @Override
    public final void loadNotifications() {
        // Results arrive in a callback, so view() is read when the request completes, not when it
        // starts.
        GetSocial.User.getNotifications(buildQuery(), new Callback<List<Notification>>() {
            public void onSuccess(List<Notification> notifications) {
                NotificationCenterPresenter.this.view().showNotifications(notifications);
            }

            public void onFailure(GetSocialException ex) {
                NotificationCenterPresenter.this.view().showError(ex);
            }
        });
    }

    @Override
    public final void loadNewer(String afterNotificationId) {
        NotificationsQuery query = buildQuery();
        // Asks for up to ten read or unread notifications newer than the given id; results go to
        // addNewerNotifications.
        query.withFilter(NotificationsQuery.Filter.NEWER, afterNotificationId);
        GetSocial.User.getNotifications(query, new Callback<List<Notification>>() {
            public void onSuccess(List<Notification> notifications) {
                NotificationCenterPresenter.this.view().addNewerNotifications(notifications);
            }

            public void onFailure(GetSocialException ex) {
                NotificationCenterPresenter.this.view().showError(ex);
            }
        });
    }

    @Override
    public final void loadOlder(String beforeNotificationId) {
        NotificationsQuery query = buildQuery();
        // Same query with the OLDER filter, for paging back from the given id.
        query.withFilter(NotificationsQuery.Filter.OLDER, beforeNotificationId);
        GetSocial.User.getNotifications(query, new Callback<List<Notification>>() {
            public void onSuccess(List<Notification> notifications) {
                NotificationCenterPresenter.this.view().addOlderNotifications(notifications);
            }

            public void onFailure(GetSocialException ex) {
                NotificationCenterPresenter.this.view().showError(ex);
            }
        });
    }

    @Override
    public final void markAsRead(final Notification notification) {
        // Not consumed, so on success the view receives a copy with status read instead of losing
        // the row; the analytics event is tracked at once, even if the request later fails.
        updateStatus(notification, "read", false);
        trackEvent("mark_as_read_button", notification.getId(), null, null);
    }

    @Override
    public final void markAsUnread(Notification notification) {
        updateStatus(notification, "unread", false);
        trackEvent("mark_as_unread_button", notification.getId(), null, null);
    }

    @Override
    public final void markAllAsRead(final List<Notification> notifications) {
        // One request covers all ids; for an empty list the request still goes out, and on success
        // the view is given an empty list.
        GetSocial.User.setNotificationsStatus(ids(notifications), "read", new CompletionCallback() {
            public void onSuccess() {

                // Builds read copies in the original order so the view can replace each entry; the
                // input objects are left unchanged.
                List<Notification> readNotifications = new ArrayList<>();
                for (int i = 0; i < notifications.size(); i++) {
                    Notification newNotification = withStatus(notifications.get(i), "read");
                    readNotifications.add(newNotification);
                }
                view().updateNotifications(readNotifications);
            }

            public void onFailure(GetSocialException ex) {
                NotificationCenterPresenter.this.view().showError(ex);
            }
        });
        trackEvent("mark_all_as_read_button", null, null, null);
    }

    @Override
    public final void remove(Notification notification) {
        updateStatus(notification, "consumed", true);
        trackEvent("remove_button", notification.getId(), null, null);
    }

    @Override
    public final void removeAll(List<Notification> notifications) {
        // On success the whole view is cleared, not just the notifications in the passed list.
        GetSocial.User.setNotificationsStatus(ids(notifications), "consumed", new CompletionCallback() {
            public void onSuccess() {
                NotificationCenterPresenter.this.view().clearNotifications();
            }

            public void onFailure(GetSocialException ex) {
                NotificationCenterPresenter.this.view().showError(ex);
            }
        });
        trackEvent("remove_all_button", null, null, null);
    }

    @Override
    public final void onNotificationClicked(final Notification notification) {
        // A listener that returns true handles the click itself and skips the default status
        // change and action, but tracking below still runs.
        if (clickListener == null || !clickListener.onNotificationClicked(notification)) {
            // Case-insensitive, so "UNREAD" also matches; an unread item is marked read on the
            // server and redrawn only when that succeeds, while any other status is redrawn
            // immediately.
            if (notification.getStatus().equalsIgnoreCase("unread")) {
                updateStatus(notification, "read", false);
            } else {
                super.getView().updateNotification(notification);
            }

            // The action runs here only when the notification has no action buttons and its type
            // is not add_friend. Example: a read notification with no buttons and an add_friend
            // action is redrawn, runs no action, and is still tracked.
            if (notification.getActionButtons().isEmpty() && !notification.getAction().getType().equalsIgnoreCase("add_friend")) {
                GetSocial.processAction(notification.getAction());
            }
        }
        // getAction() is dereferenced here whether or not a listener handled the click, so every
        // clicked notification needs an action.
        trackEvent("list_item", notification.getId(), null, notification.getAction().getType());

    }


    @Override
    public final void onActionButtonClicked(ActionButton button, final Notification notification) {
        if (actionButtonListener == null || !actionButtonListener.onActionButtonClicked(notification, button)) {
            // Button ids compare case-insensitively; consume runs the action and then marks the
            // notification consumed, keeping an add_friend notification in the list with status
            // consumed and removing any other.
            if ("consume".equalsIgnoreCase(button.getId())) {
                GetSocial.processAction(notification.getAction());

                if ("add_friend".equalsIgnoreCase(notification.getAction().getType())) {
                    updateStatus(notification, "consumed", false);
                } else {
                    updateStatus(notification, "consumed", true);
                }
            } else if ("ignore".equalsIgnoreCase(button.getId())) {
                // ignore marks the notification ignored and removes it from the view.
                updateStatus(notification, "ignored", true);
            } else {
                // Any other button id just marks the notification read and keeps it in the list.
                updateStatus(notification, "read", false);
            }
        }
        // Here action_type is filled from the notification's type, whereas onNotificationClicked
        // reports the type of its action.
        trackEvent("action_button", notification.getId(), button.getId(), notification.getType());
    }

    /**
     * Accessor used by the anonymous callbacks to reach whatever view is attached when they
     * complete.
     */
    public final NotificationCenterView view() {
        return super.getView();
    }

    /**
     * Keeps list order and duplicates; an empty list gives an empty id list.
     */
    private static List<String> ids(List<Notification> notifications) {
        List<String> ids = new ArrayList<>();
        for (Notification n : notifications) {
            ids.add(n.getId());
        }

        return ids;
    }

    /**
     * consume picks the success path: true removes the row by id, false swaps in a copy with the
     * new status. On failure the view keeps its current rows and only shows the error.
     */
    private void updateStatus(final Notification notification, final String status, final boolean consume) {
        GetSocial.User.setNotificationsStatus(Collections.singletonList(notification.getId()), status, new CompletionCallback() {
            public void onSuccess() {
                if (consume) {
                    NotificationCenterPresenter.this.view().removeNotification(notification.getId());
                } else {
                    final Notification newNotification = withStatus(notification, status);
                    NotificationCenterPresenter.this.view().updateNotification(newNotification);
                }
            }

            public void onFailure(GetSocialException ex) {
                NotificationCenterPresenter.this.view().showError(ex);
            }
        });
    }

    private NotificationsQuery buildQuery() {
        // Leaves out consumed and ignored notifications, so removed items do not come back on
        // reload; a fresh query per call keeps NEWER and OLDER filters from piling up.
        NotificationsQuery query = NotificationsQuery.withStatuses("read", "unread");
        query.withLimit(10);
        if (types != null) {
            query.ofTypes(types);
        }
        if (actions != null) {
            query.withActions(actions);
        }
        return query;
    }

    /**
     * Null arguments are left out of the map rather than stored as null. Example: removeAll sends
     * only source=remove_all_button, while an action-button tap also sends notification_id,
     * button_id and action_type when those are non-null.
     */
    private void trackEvent(String source, String notificationId, String buttonId, String actionType) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("source", source);
        if (notificationId != null) {
            parameters.put("notification_id", notificationId);
        }
        if (buttonId != null) {
            parameters.put("button_id", buttonId);
        }
        if (actionType != null) {
            parameters.put("action_type", actionType);
        }
        analyticsTracker.track("ui_notifications_click", parameters);
    }

    /**
     * Builds a new Notification rather than changing the one passed in; each field listed is taken
     * from the original, with only the status replaced.
     */
    private static Notification withStatus(Notification notification, String status) {
        return Notification.builder(notification.getId())
                .withText(notification.getText())
                .withTitle(notification.getTitle())
                .withType(notification.getType())
                .withAction(notification.getAction())
                .withCreatedAt(notification.getCreatedAt())
                .withImageUrl(notification.getImageUrl())
                .withVideoUrl(notification.getVideoUrl())
                .withStatus(status)
                .addActionButtons(notification.getActionButtons())
                .withSender(notification.getSender())
                .build();
    }


}
