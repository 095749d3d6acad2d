/*
 * Talks to the backend about the user's notifications through the session event sender that
 * BaseExecutor provides. getNotifications converts the query with toParams, calls
 * "getNotifications" and maps each returned NotificationParams with toNotification. setStatus
 * sends a list of ids and one status to "setNotificationsStatus". Both wrap their work in execute,
 * together with the caller's callback. The static converters keep no state.
 */
package im.getsocial.sdk.pushnotifications.internal.center;

import im.getsocial.lib.thrift.protocol.TProtocol;
import im.getsocial.sdk.Callback;
import im.getsocial.sdk.CompletionCallback;
import im.getsocial.sdk.actions.impl.mapper.ActionMapper;
import im.getsocial.sdk.activities.impl.mapper.ActivityMapper;
import im.getsocial.sdk.internal.convert.ParamConverters;
import im.getsocial.sdk.internal.core.common.EventSender;
import im.getsocial.sdk.internal.params.NotificationParams;
import im.getsocial.sdk.internal.params.NotificationsQuery2;
import im.getsocial.sdk.internal.params.NotificationsSetStatusParams;
import im.getsocial.sdk.internal.task.BaseExecutor;
import im.getsocial.sdk.pushnotifications.ActionButton;
import im.getsocial.sdk.pushnotifications.Notification;
import im.getsocial.sdk.pushnotifications.NotificationsQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's notifications as the backend keeps them: loading them and setting their status.
 * Answers reach the callbacks on the main thread.
 */
public final class NotificationsUseCase extends BaseExecutor {

    /**
     * Reads one NotificationParams from the protocol; it is shared by all calls, and
     * EventSender.listOf wraps it to read a whole list.
     */
    private static final EventSender.ResultReader<NotificationParams> NOTIFICATION = new EventSender.ResultReader<NotificationParams>() {
        @Override
        public NotificationParams read(TProtocol protocol) {
            return NotificationParams.read(protocol);
        }
    };

    public void getNotifications(final NotificationsQuery query, Callback<List<Notification>> callback) {
        execute(new ResultSupplier<List<Notification>>() {
            @Override
            public List<Notification> get() {
                // The conversion runs inside the supplier, so it happens when execute runs the
                // work, not when getNotifications is called.
                final NotificationsQuery2 params = toParams(query);
                List<NotificationParams> notifications = getEventSender().callInSession("getNotifications", new EventSender.RequestWriter() {
                    @Override
                    public void write(TProtocol protocol) {
                        NotificationsQuery2.write(protocol, params);
                    }
                }, EventSender.listOf(NOTIFICATION));
                // Keeps the backend's order, one Notification per NotificationParams.
                List<Notification> result = new ArrayList<>();
                for (NotificationParams notification : notifications) {
                    result.add(toNotification(notification));
                }
                return result;
            }
        }, callback);
    }

    public void setStatus(List<String> ids, String status, CompletionCallback callback) {
        final NotificationsSetStatusParams params = new NotificationsSetStatusParams();
        // Copies the ids when setStatus is called, so changes to the caller's list afterwards are
        // not sent.
        params.ids = new ArrayList<>(ids);
        params.status = status;
        execute(new Runnable() {
            @Override
            public void run() {
                // Passes null where a result reader goes, so nothing is read from the answer.
                getEventSender().callInSession("setNotificationsStatus", new EventSender.RequestWriter() {
                    @Override
                    public void write(TProtocol protocol) {
                        NotificationsSetStatusParams.write(protocol, params);
                    }
                }, null);
            }
        }, callback);
    }

    /**
     * A limit of 0 is left out; the filter's notification id goes under newer or older.
     */
    static NotificationsQuery2 toParams(NotificationsQuery query) {
        NotificationsQuery2 params = new NotificationsQuery2();
        // Only positive limits are sent: 20 stays 20, while 0 or -5 becomes null and the field is
        // left out.
        params.limit = query.getLimit() > 0 ? query.getLimit() : null;
        params.statuses = query.getStatuses();
        params.types = query.getTypes();
        params.actions = query.getActions();
        // Without a filter, neither newer nor older is set; at most one of them is set, because
        // only one branch can run.
        if (query.getFilter() == NotificationsQuery.Filter.NEWER) {
            params.newer = query.getFilterId();
        } else if (query.getFilter() == NotificationsQuery.Filter.OLDER) {
            params.older = query.getFilterId();
        }
        return params;
    }

    static Notification toNotification(NotificationParams params) {
        List<ActionButton> buttons = new ArrayList<>();
        // When the backend sends no buttons, the list stays empty.
        if (params.actionButtons != null) {
            for (NotificationParams.ButtonParams button : params.actionButtons) {
                buttons.add(ActionButton.create(button.title, button.id));
            }
        }
        // createdAt goes through ParamConverters.toDate before it reaches the long field, and a
        // null sender stays null instead of going to the mapper. No customization is set, so
        // getNotificationCustomization returns null for notifications built here.
        return Notification.builder(params.id)
                .withStatus(params.status)
                .withTitle(params.title)
                .withText(params.text)
                .withType(params.type)
                .withCreatedAt(ParamConverters.toDate(params.createdAt))
                .withAction(ActionMapper.toAction(params.action))
                .addActionButtons(buttons)
                .withSender(params.sender == null ? null : ActivityMapper.toPostAuthor(params.sender))
                .withImageUrl(params.imageUrl)
                .withVideoUrl(params.videoUrl)
                .build();
    }
}
