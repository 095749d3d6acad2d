/*
 * Shows the notification center as a window screen, and forwards list pulls, row taps and menu
 * choices to its presenter. The presenter reports back through the public methods here, which
 * reshape the `NotificationsList` and then decide whether the empty placeholder covers the list
 * frame. Loading starts when the screen is attached. The list-wide menu passes the presenter a
 * copy of the notifications shown at the moment of the choice.
 */
package im.getsocial.sdk.ui.pushnotifications.center;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.pushnotifications.ActionButton;
import im.getsocial.sdk.pushnotifications.Notification;
import im.getsocial.sdk.ui.internal.sizing.DensityUtils;
import im.getsocial.sdk.ui.internal.views.PlaceholderView;
import im.getsocial.sdk.ui.internal.views.SectionHeaderView;
import im.getsocial.sdk.ui.internal.window.UiScreen;

import java.util.Collections;
import java.util.List;

/**
 * The notification center's screen: a header whose more button offers to mark all as read or
 * remove all, over the list of the user's notifications. A row's more button offers to mark it
 * read or unread, or remove it. An empty list shows a placeholder.
 */
public class NotificationCenterView extends UiScreen implements NotificationsList.Listener {

    private final NotificationCenterContract.Presenter presenter;
    private FrameLayout listFrame;
    private NotificationsList notificationsList;

    public NotificationCenterView(NotificationCenterContract.Presenter presenter) {
        this.presenter = presenter;
        // Wires this view into the presenter at construction, so the presenter's later calls reach
        // this screen.
        presenter.setView(this);
    }

    @Override
    public View createView(ViewGroup parent) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        SectionHeaderView header = new SectionHeaderView(getContext());
        header.setTitle(localization.strings().NotificationsTitle, true);
        header.setDelegate(new SectionHeaderView.EventDelegate() {
            @Override
            public void onMoreButtonClicked() {
                showListOptions();
            }
        });
        // The header is a fixed 48 dp tall, converted to pixels for this screen.
        root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.getInstance().dpToPx(48)));
        listFrame = new FrameLayout(getContext());
        notificationsList = new NotificationsList(getContext(), localization, this);
        listFrame.addView(notificationsList, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Height 0 with weight 1 makes the list frame fill all the height left below the header.
        root.addView(listFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Override
    public void setupViews() {
    }

    @Override
    protected void onAttached() {
        // The first load begins once the window has attached this screen and started its slide-in.
        presenter.loadNotifications();
    }

    public void showNotifications(List<Notification> notifications) {
        notificationsList.setNotifications(notifications);
        // A full reload may leave the list empty, so the placeholder is rechecked.
        showPlaceholderIfEmpty();
    }

    public void addNewerNotifications(List<Notification> notifications) {
        notificationsList.addFirst(notifications);
        showPlaceholderIfEmpty();
    }

    public void addOlderNotifications(List<Notification> notifications) {
        // Unlike the other list changes, appending older rows does not recheck the placeholder.
        notificationsList.addLast(notifications);
    }

    public void updateNotifications(List<Notification> notifications) {
        // Each notification replaces the shown one with the same id; ids not in the list are
        // skipped by `NotificationsList.update`.
        for (Notification notification : notifications) {
            notificationsList.update(notification);
        }
    }

    public void updateNotification(Notification notification) {
        notificationsList.update(notification);
    }

    public void removeNotification(String notificationId) {
        notificationsList.remove(notificationId);
        showPlaceholderIfEmpty();
    }

    public void clearNotifications() {
        // Setting an empty list also closes any open pull at either end, then shows the empty
        // placeholder.
        notificationsList.setNotifications(Collections.<Notification>emptyList());
        showPlaceholderIfEmpty();
    }

    /**
     * With no notifications shown the connection-lost placeholder takes the list's place, else a
     * short message shows.
     */
    public void showError(GetSocialException exception) {
        // Both placeholders are drawn into the same list frame, so they take the place of the list
        // rather than sitting beside it.
        if (notificationsList.getNotifications().isEmpty()) {
            PlaceholderView.show(listFrame, localization.strings().ConnectionLostTitle, localization.strings().ConnectionLostMessage,
                    DensityUtils.getInstance().getConfig().getAssets().getNoConnectionImage().getValue(), true);
        } else {
            Toast.makeText(getContext(), exception.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFirstItemReached(String firstId) {
        // A null id means the list is empty, so a pull at the top reloads everything instead of
        // asking for notifications newer than an id.
        if (firstId == null) {
            presenter.loadNotifications();
        } else {
            presenter.loadNewer(firstId);
        }
    }

    @Override
    public void onLastItemReached(String lastId) {
        presenter.loadOlder(lastId);
    }

    @Override
    public void onNotificationClicked(Notification notification) {
        presenter.onNotificationClicked(notification);
    }

    @Override
    public void onActionButtonClicked(ActionButton button, Notification notification) {
        presenter.onActionButtonClicked(button, notification);
    }

    @Override
    public void onMoreClicked(final Notification notification) {
        // Any status other than "unread", in any letter case, counts as read, so the first item
        // offers "mark as unread".
        final boolean unread = "unread".equalsIgnoreCase(notification.getStatus());
        createDialogBuilder().setItems(new CharSequence[]{
            unread ? localization.strings().NCUIMarkAsRead : localization.strings().NCUIMarkAsUnread,
            localization.strings().NCUIRemove
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int index) {
                // Item 1 is always Remove. Item 0's meaning was fixed by `unread` when the dialog
                // was built, even if the notification changes while it is open.
                if (index == 1) {
                    presenter.remove(notification);
                } else if (unread) {
                    presenter.markAsRead(notification);
                } else {
                    presenter.markAsUnread(notification);
                }
                dialog.dismiss();
            }
        }).setNegativeButton(localization.strings().CancelButton, null).show();
    }

    private void showListOptions() {
        createDialogBuilder().setItems(new CharSequence[]{
            localization.strings().NCUIMarkAllAsRead,
            localization.strings().NCUIRemoveAll
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int index) {
                if (index == 0) {
                    // Sends a copy of every shown notification; `getNotifications` returns a new
                    // list, so later list changes do not alter what the presenter received.
                    presenter.markAllAsRead(notificationsList.getNotifications());
                } else {
                    presenter.removeAll(notificationsList.getNotifications());
                }
                dialog.dismiss();
            }
        }).setNegativeButton(localization.strings().CancelButton, null).show();
    }

    private void showPlaceholderIfEmpty() {
        // An empty list shows the empty-state placeholder with no image; otherwise any
        // placeholder, including the connection-lost one, is removed.
        if (notificationsList.getNotifications().isEmpty()) {
            PlaceholderView.show(listFrame, localization.strings().NotificationsEmptyTitle,
                    localization.strings().NotificationsEmptyMessage, null, true);
        } else {
            PlaceholderView.hide(listFrame);
        }
    }
}
