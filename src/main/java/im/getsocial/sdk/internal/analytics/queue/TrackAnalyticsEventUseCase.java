/*
 * Validates a single analytics event and adds it to the injected EventStore, where
 * EventQueueProcessor later reads it for sending. Construction registers the instance with
 * EventRelay. execute logs the event name, except for sdk_log events, before storing the event.
 */
package im.getsocial.sdk.internal.analytics.queue;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.sdk.internal.analytics.event.AnalyticsEvent;
import im.getsocial.sdk.internal.analytics.store.EventStore;
import im.getsocial.sdk.internal.log.GetSocialLogger;
import im.getsocial.sdk.internal.log.LoggerFactory;
import im.getsocial.sdk.internal.startup.EventRelay;
import im.getsocial.sdk.internal.startup.Inject;
import im.getsocial.sdk.internal.task.EventListener;
import im.getsocial.sdk.internal.core.validation.EventValidator;

public final class TrackAnalyticsEventUseCase implements EventListener {

    private static GetSocialLogger logger;

    @Inject
    EventStore eventStore;

    static {
        // The logger is set up only when DexBridge reports the SDK enabled, and StartTimeStats
        // measures that step.
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/internal/a/h/upgqDBbsrL;-><clinit>()V");
        if (DexBridge.isSDKEnabled("im.getsocial")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/internal/a/h/upgqDBbsrL;-><clinit>()V");
            initLogger();
            instance.stopMeasure("Lim/getsocial/sdk/internal/a/h/upgqDBbsrL;-><clinit>()V");
        }
    }

    static void initLogger() {
        logger = LoggerFactory.getLogger(TrackAnalyticsEventUseCase.class);
    }

    public TrackAnalyticsEventUseCase() {
        EventRelay.register(this);
    }

    public final void execute(final AnalyticsEvent analyticsEvent) {
        // Validation runs first, so an event rejected by EventValidator.validate fails in
        // Argument.check before anything is logged or stored.
        EventValidator.Argument.check(EventValidator.validate(analyticsEvent), "Can not execute TrackAnalyticsEventUseCase with null analyticsEvent");
        // sdk_log events skip this debug line, so forwarded log lines do not produce a further log
        // entry of their own here.
        if (!"sdk_log".equals(analyticsEvent.name())) {
            logger.log("TrackAnalyticsEventUseCase.execute called, event: " + analyticsEvent.name());
        }
        eventStore.store(analyticsEvent);
    }
}
