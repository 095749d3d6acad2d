/*
 * Holds the shown notifications in one in-memory list and displays it through a `BaseAdapter`
 * inside an overscrolling list view. Pulls past either end run a runnable that reports the edge
 * notification's id to the `Listener`. Every change to the list goes through `changed`, which
 * refreshes the rows and closes the pull indicators at both ends. Row taps are reported with the
 * notification bound to that row at its last bind.
 */
package im.getsocial.sdk.ui.pushnotifications.center;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import im.getsocial.sdk.pushnotifications.ActionButton;
import im.getsocial.sdk.pushnotifications.Notification;
import im.getsocial.sdk.sharedl10n.Localization;
import im.getsocial.sdk.ui.internal.views.NotificationContainerView;
import im.getsocial.sdk.ui.internal.views.OverscrollView;
import im.getsocial.sdk.ui.internal.views.OverscrollingListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of notifications, newest first, a row each. Pulling it down at its start asks for newer
 * notifications, pulling it up at its end for older ones.
 */
public class NotificationsList extends FrameLayout {

    /**
     * Hears the pulls at the list's ends and the taps in its rows.
     */
    public interface Listener {
        /**
         * The id of the first notification, null when there is none.
         */
        void onFirstItemReached(String firstId);

        void onLastItemReached(String lastId);

        void onNotificationClicked(Notification notification);

        void onActionButtonClicked(ActionButton button, Notification notification);

        void onMoreClicked(Notification notification);
    }

    /**
     * Package-visible so the pull runnables can read the first and last entries; the list order is
     * the row order.
     */
    final List<Notification> notifications = new ArrayList<>();

    private final Listener listener;
    private final OverscrollView startView;
    private final OverscrollView endView;
    private final BaseAdapter adapter;

    public NotificationsList(Context context, Localization localization, Listener listener) {
        super(context);
        this.listener = listener;
        // Both pull handlers must exist before the list view is built, because they are passed to
        // its constructor.
        startView = new StartReachedHandler(context, localization);
        endView = new EndReachedHandler(context, localization);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return notifications.size();
            }

            @Override
            public Notification getItem(int position) {
                return notifications.get(position);
            }

            @Override
            public long getItemId(int position) {
                // The row id is just the position, so it shifts when notifications are added at
                // the front or removed.
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled row when it is a `NotificationContainerView`; otherwise it
                // builds a new one.
                NotificationContainerView row = convertView instanceof NotificationContainerView
                        ? (NotificationContainerView) convertView : new NotificationContainerView(getContext());
                final Notification notification = getItem(position);
                row.bind(notification);
                // The delegate is replaced on every bind, so a recycled row reports taps for the
                // notification it shows now, not an earlier one.
                row.eventDelegate = new NotificationContainerView.EventDelegate() {
                    @Override
                    public void onMoreClick() {
                        NotificationsList.this.listener.onMoreClicked(notification);
                    }

                    @Override
                    public void onNotificationClick() {
                        NotificationsList.this.listener.onNotificationClicked(notification);
                    }

                    @Override
                    public void onActionButtonClick(ActionButton actionButton) {
                        NotificationsList.this.listener.onActionButtonClicked(actionButton, notification);
                    }
                };
                return row;
            }
        };
        OverscrollingListView listView = new OverscrollingListView(context, startView, endView);
        listView.setListAdapter(adapter);
        addView(listView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public final Listener getListener() {
        return listener;
    }

    public final List<Notification> getNotifications() {
        // Returns a copy, so callers cannot change the rows without going through the methods that
        // call `changed`.
        return new ArrayList<>(notifications);
    }

    public final void setNotifications(List<Notification> list) {
        notifications.clear();
        // Copies the given items, so later edits to the caller's list do not reach the adapter.
        notifications.addAll(list);
        changed();
    }

    public final void addFirst(List<Notification> list) {
        // Inserts the whole batch at the front in its own order; for example, [c, d] with
        // `addFirst([a, b])` becomes [a, b, c, d].
        notifications.addAll(0, list);
        changed();
    }

    public final void addLast(List<Notification> list) {
        notifications.addAll(list);
        changed();
    }

    /**
     * Puts the notification in place of the one with its id, if the list has it.
     */
    public final void update(Notification notification) {
        // Finds the first entry whose id equals the notification's id, by a linear scan.
        int index = indexOf(notification.getId());
        if (index >= 0) {
            notifications.set(index, notification);
        }
        // Runs even when the id is not found, so a pending pull still closes.
        changed();
    }

    public final void remove(String notificationId) {
        int index = indexOf(notificationId);
        if (index >= 0) {
            notifications.remove(index);
        }
        changed();
    }

    /**
     * A pull that asked for notifications is answered: its end of the list closes.
     */
    private void changed() {
        adapter.notifyDataSetChanged();
        // Both ends close after any change, whichever end asked for it.
        startView.onOverscrollActionDone();
        endView.onOverscrollActionDone();
    }

    private int indexOf(String notificationId) {
        for (int i = 0; i < notifications.size(); i++) {
            // Returns the first index with an equal id, or -1 when no entry matches.
            if (notifications.get(i).getId().equals(notificationId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The pull at the start of the list.
     */
    final class StartReachedHandler extends OverscrollView {
        StartReachedHandler(Context context, Localization localization) {
            super(context, localization.strings().PullDownToRefresh, localization.strings().ReleaseToRefresh,
                    new RequestNewerNotifications(NotificationsList.this));
        }

        static class RequestNewerNotifications implements Runnable {
            final NotificationsList list;

            /**
             * Keeps the list itself so `run` can read its entries when the pull fires.
             */
            RequestNewerNotifications(NotificationsList notificationsList) {
                this.list = notificationsList;
            }

            public void run() {
                // The listener is always called: it gets the first notification's id, or null when the
                // list is empty.
                this.list.getListener().onFirstItemReached(this.list.notifications.isEmpty() ? null : this.list.notifications.get(0).getId());
            }
        }
    }

    /**
     * The pull at the end of the list.
     */
    final class EndReachedHandler extends OverscrollView {
        EndReachedHandler(Context context, Localization localization) {
            super(context, localization.strings().PullUpToLoadMore, localization.strings().ReleaseToLoadMore,
                    new RequestOlderNotifications(NotificationsList.this));
        }

        static class RequestOlderNotifications implements Runnable {
            final NotificationsList list;

            RequestOlderNotifications(NotificationsList notificationsList) {
                this.list = notificationsList;
            }

            public void run() {
                // For example, with [a, b, c] shown, a pull at the end reports "c" as the last id.
                if (!this.list.notifications.isEmpty()) {
                    // Passes the id of the last loaded notification to onLastItemReached. Does nothing
                    // when the list is empty.
                    this.list.getListener().onLastItemReached(this.list.notifications.get(this.list.notifications.size() - 1).getId());
                }
            }
        }
    }
}
