package im.getsocial.sdk.ui.pushnotifications;

import im.getsocial.sdk.pushnotifications.ActionButton;
import im.getsocial.sdk.pushnotifications.Notification;
import im.getsocial.sdk.ui.ViewBuilder;
import im.getsocial.sdk.ui.internal.window.UiScreen;
import im.getsocial.sdk.ui.pushnotifications.center.NotificationCenterPresenter;
import im.getsocial.sdk.ui.pushnotifications.center.NotificationCenterView;

/**
 * Builds the notification center: the user's read and unread notifications, optionally only of some
 * types or actions, with the app's listeners of taps on them and on their buttons.
 */
public final class NotificationCenterViewBuilder extends ViewBuilder {

    /**
     * Returns true when it handled the tap itself, so the notification center does nothing more.
     */
    public interface NotificationClickListener {
        boolean onNotificationClicked(Notification notification);
    }

    /**
     * Returns true when it handled the tap itself, so the notification center does nothing more.
     */
    public interface ActionButtonClickListener {
        boolean onActionButtonClicked(Notification notification, ActionButton actionButton);
    }

    private String[] types;
    private String[] actions;
    private NotificationClickListener notificationClickListener;
    private ActionButtonClickListener actionButtonClickListener;

    private NotificationCenterViewBuilder() {
    }

    public static NotificationCenterViewBuilder create() {
        return new NotificationCenterViewBuilder();
    }

    public NotificationCenterViewBuilder setFilterByTypes(String... types) {
        this.types = types;
        return this;
    }

    public NotificationCenterViewBuilder setFilterByActions(String... actions) {
        this.actions = actions;
        return this;
    }

    public NotificationCenterViewBuilder setNotificationClickListener(NotificationClickListener listener) {
        notificationClickListener = listener;
        return this;
    }

    public NotificationCenterViewBuilder setActionButtonClickListener(ActionButtonClickListener listener) {
        actionButtonClickListener = listener;
        return this;
    }

    @Override
    protected UiScreen createScreen() {
        return new NotificationCenterView(new NotificationCenterPresenter(types, actions, notificationClickListener, actionButtonClickListener));
    }
}
