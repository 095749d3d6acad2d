/*
 * Sends the stored analytics events in one batch and puts them back in the store when sending
 * fails. process reads the stored events and drops sdk_log events unless the remote config enables
 * remote_logs. It then resolves the timestamps of events recorded while offline, clears the store
 * and hands the batch to EventSender. After a failed scheduled send, requeue decides for each
 * event whether to store it again, using the retry_count setting from the same remote config. The
 * collaborators are injected fields, and the constructor only registers the instance with
 * EventRelay.
 */
package im.getsocial.sdk.internal.analytics.queue;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.internal.analytics.event.AnalyticsEvent;
import im.getsocial.sdk.internal.analytics.store.EventStore;
import im.getsocial.sdk.internal.support.Clock;
import im.getsocial.sdk.internal.log.GetSocialLogger;
import im.getsocial.sdk.internal.log.LoggerFactory;
import im.getsocial.sdk.internal.core.config.remote.ConfigProvider;
import im.getsocial.sdk.internal.core.state.RemoteConfig;
import im.getsocial.sdk.internal.startup.EventRelay;
import im.getsocial.sdk.internal.startup.Inject;
import im.getsocial.sdk.internal.task.EventListener;
import im.getsocial.sdk.internal.core.common.EventSender;

import java.util.ArrayList;
import java.util.List;

public final class EventQueueProcessor implements EventListener {

    private static GetSocialLogger logger;

    @Inject
    Clock clock;

    @Inject
    EventSender eventSender;

    @Inject
    EventStore eventStore;

    @Inject
    ConfigProvider configProvider;

    static {
        // The logger is initialized only when DexBridge reports the SDK enabled, and
        // StartTimeStats times that step between startMeasure and stopMeasure.
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/internal/a/h/jjbQypPegg;-><clinit>()V");
        if (DexBridge.isSDKEnabled("im.getsocial")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/internal/a/h/jjbQypPegg;-><clinit>()V");
            initLogger();
            instance.stopMeasure("Lim/getsocial/sdk/internal/a/h/jjbQypPegg;-><clinit>()V");
        }
    }

    static void initLogger() {
        logger = LoggerFactory.getLogger(EventQueueProcessor.class);
    }

    public EventQueueProcessor() {
        EventRelay.register(this);
    }

    public final void process(boolean scheduled) {
        final List<AnalyticsEvent> events = eventStore.getEvents();

        RemoteConfig remoteConfig = configProvider.remoteConfig();
        // Log events are kept only when the settings explicitly set remote_logs to true. A missing
        // config or missing settings counts as disabled, so sdk_log events tracked while offline
        // are filtered out of the batch here.
        if (remoteConfig == null || remoteConfig.settings() == null ||
                !remoteConfig.settings().getBoolean("remote_logs", false)) {
            List<AnalyticsEvent> logEvents = new ArrayList<>();
            for (AnalyticsEvent event : events) {
                if ("sdk_log".equals(event.name())) {
                    logEvents.add(event);
                }
            }
            events.removeAll(logEvents);
        }

        // With nothing to send, the method returns before the store is cleared. Any sdk_log events
        // that were filtered out therefore stay in the store.
        if (events.isEmpty()) {
            return;
        }

        // Resolve the time mode of events that were recorded while pending.
        for (AnalyticsEvent event : events) {
            // The clock is read once per event. For a PENDING event with connectTime 1000,
            // timestamp 5000 and now 1600, the offset is 600, so the timestamp becomes 5600 and
            // the mode DEVICE_UPTIME. An offset of zero or less keeps the timestamp and sets
            // LOCAL_TIME.
            final long now = clock.now();
            final AnalyticsEvent.TimeMode timeMode = event.timeMode();
            if (timeMode == AnalyticsEvent.TimeMode.PENDING) {
                long offset = now - event.connectTime();
                if (offset > 0) {
                    long timestamp = event.timestamp() + offset;
                    event.setTimestamp(timestamp);
                    event.setTimeMode(AnalyticsEvent.TimeMode.DEVICE_UPTIME);
                } else {
                    event.setTimeMode(AnalyticsEvent.TimeMode.LOCAL_TIME);
                }
            }
        }
        // The store is cleared before the send, so events from this batch get back into the store
        // only through requeue.
        eventStore.clear();
        try {
            eventSender.send(clock, events);
        } catch (GetSocialException e) {
            logger.log("Failed to send analytics queue");
            logger.logError(e);
            // Only scheduled runs requeue; a failed unscheduled send loses the batch. A missing
            // config or missing settings gives maxRetryCount 0.
            if (scheduled) {
                RemoteConfig config = configProvider.remoteConfig();
                int maxRetryCount = 0;
                if ((config != null) && (config.settings() != null)) {
                    maxRetryCount = config.settings().getInt("retry_count", 0);
                }
                requeue(events, e, maxRetryCount);
            }
        }
    }

    /**
     * For code 701, an event is stored again only while its retryCount is at most the limit, and
     * the count is raised first. With a limit of 2, counts 0, 1 and 2 are kept and become 1, 2 and
     * 3, while an event at 3 is dropped. Any other error stores the whole batch back without
     * changing retry counts.
     */
    private void requeue(List<AnalyticsEvent> list, GetSocialException exception, int defaultRetryCount) {
        // 701 is the timeout error code
        if (exception.getErrorCode() == 701) {
            logger.log("Timeout exception, queue events again");
            for (AnalyticsEvent event : list) {
                if (event.retryCount() <= defaultRetryCount) {
                    event.incrementRetryCount();
                    eventStore.store(event);
                }
            }
        } else {
            eventStore.storeAll(list);
        }
    }
}
