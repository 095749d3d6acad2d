/*
 * Builds analytics events for generic events, attribution, errors, purchases, session ends and
 * forwarded log lines, and passes each one to a new TrackAnalyticsEventUseCase, which stores it.
 * Every entry point except trackSessionEnd builds a string-to-string params map and goes through
 * the private track. track assigns a random UUID, the session start time and a time mode based on
 * current connectivity, then stamps the connect time from the clock. send adds the is_online
 * property and catches every Throwable, so a tracking failure is logged instead of reaching the
 * caller. eventCounter numbers the sdk_log events in sequence.
 */
package im.getsocial.sdk.internal.analytics.tracking;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.internal.partials.GetSocialFilesBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.iap.PurchaseData;
import im.getsocial.sdk.internal.analytics.event.AnalyticsEvent;
import im.getsocial.sdk.internal.analytics.queue.TrackAnalyticsEventUseCase;
import im.getsocial.sdk.internal.analytics.session.SessionInfo;
import im.getsocial.sdk.internal.lifecycle2.ErrorInfo;
import im.getsocial.sdk.internal.support.Clock;
import im.getsocial.sdk.internal.support.ConnectivityChecker;
import im.getsocial.sdk.internal.log.GetSocialLogger;
import im.getsocial.sdk.internal.log.LoggerFactory;
import im.getsocial.sdk.internal.network.NetworkState;
import im.getsocial.sdk.internal.core.config.remote.ConfigProvider;
import im.getsocial.sdk.internal.core.state.RemoteConfig;
import im.getsocial.sdk.internal.startup.Inject;

import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class AnalyticsTracker {

    private static GetSocialLogger logger;

    /**
     * Gives each forwarded log line a sequential count starting at 0. AtomicInteger keeps the
     * numbers distinct when trackLog runs on several threads.
     */
    private final AtomicInteger eventCounter = new AtomicInteger();

    private final NetworkState networkState;
    private final SessionInfo sessionInfo;
    private final ConnectivityChecker connectivityChecker;
    private final Clock clock;
    private final ConfigProvider configProvider;

    static {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/internal/a/g/jjbQypPegg;-><clinit>()V");
        if (DexBridge.isSDKEnabled("im.getsocial")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/internal/a/g/jjbQypPegg;-><clinit>()V");
            initLogger();
            instance.stopMeasure("Lim/getsocial/sdk/internal/a/g/jjbQypPegg;-><clinit>()V");
        }
    }

    static void initLogger() {
        logger = LoggerFactory.getLogger(AnalyticsTracker.class);
    }

    @Inject
    AnalyticsTracker(
            final NetworkState networkState,
            final SessionInfo sessionInfo,
            final ConnectivityChecker connectivityChecker,
            final Clock clock,
            final ConfigProvider configProvider
    ) {
        this.networkState = networkState;
        this.sessionInfo = sessionInfo;
        this.connectivityChecker = connectivityChecker;
        this.clock = clock;
        this.configProvider = configProvider;
    }

    public final void track(final String eventName, Map<String, String> params) {
        track(eventName, params, false);
    }

    private void track(String eventName, Map<String, String> params,
                      final boolean isAttribution) {

        // Events created while offline are marked PENDING. EventQueueProcessor later shifts their
        // timestamp by the time elapsed since the connectTime set below, then switches them to
        // DEVICE_UPTIME or LOCAL_TIME.
        final String eventId = UUID.randomUUID().toString();
        final boolean isConnected = connectivityChecker.isConnected();
        final AnalyticsEvent analyticsEvent = AnalyticsEvent.create(
                eventName,
                params,
                sessionInfo.getStartTime(),
                eventId,
                isAttribution,
                isConnected ? AnalyticsEvent.TimeMode.SERVER_TIME : AnalyticsEvent.TimeMode.PENDING
        );
        // connectTime is set on every event built here, but only PENDING events use it during
        // queue processing.
        analyticsEvent.setConnectTime(clock.now());
        send(analyticsEvent);
    }

    private void send(final AnalyticsEvent event) {
        try {
            // is_online comes from NetworkState, while the time mode came from
            // ConnectivityChecker, so the two readings are taken separately. The value is written
            // straight into the event's properties map.
            event.properties().put("is_online", String.valueOf(networkState.isConnected()));
            new TrackAnalyticsEventUseCase().execute(event);
        } catch (Throwable ex) {
            logger.logError("Failed to track analytics event: %s, error: %s", event.name(), ex.getMessage());
            logger.logError(ex);
        }
    }

    /**
     * Only exceptions whose ErrorInfo report has shouldTrack set are recorded as sdk_error. The
     * params carry the message, the full stack trace, the numeric error code and the severity
     * name.
     */
    public final void trackError(final GetSocialException exception) {
        final ErrorInfo.Report report = ErrorInfo.from(exception);
        if (report.shouldTrack) {
            final StringWriter stackTrace = new StringWriter();
            exception.printStackTrace(GetSocialFilesBridge.printWriterCtor(stackTrace));
            final Map<String, String> params = new HashMap<>();
            params.put("error_message", exception.getMessage());
            params.put("error_source", stackTrace.toString());
            params.put("error_key", String.valueOf(exception.getErrorCode()));
            params.put("error_severity", report.severity.name());
            track("sdk_error", params, false);
        }
    }

    /**
     * A plain Throwable has no error code, so a fixed error_key of 42 is used. The stack trace
     * text decides, through ErrorInfo.isReportable, whether the error is tracked, and no severity
     * is sent.
     */
    public final void trackError(final Throwable throwable) {
        final StringWriter stackTrace = new StringWriter();
        throwable.printStackTrace(GetSocialFilesBridge.printWriterCtor(stackTrace));
        final String stackTraceString = stackTrace.toString();
        if (ErrorInfo.isReportable(stackTraceString)) {
            final Map<String, String> params = new HashMap<>();
            // If getMessage returns null, AnalyticsRecordMapper drops the entry, and the record
            // then has no error_message.
            params.put("error_message", throwable.getMessage());
            params.put("error_source", stackTraceString);
            params.put("error_key", String.valueOf(42));
            track("sdk_error", params, false);
        }
    }

    /**
     * Identical to track except that isAttribution is passed as true to AnalyticsEvent.create.
     */
    public final void trackAttribution(final String eventName, Map<String, String> params) {
        track(eventName, params, true);
    }

    public final void trackPurchase(final PurchaseData purchaseData) {
        trackPurchase(purchaseData, "manual");
    }

    public final void trackAutoPurchase(final PurchaseData purchaseData) {
        trackPurchase(purchaseData, "auto");
    }

    /**
     * The duration is end minus start in the caller's units; for example, 1000 and 61000 give
     * 60000. This event bypasses track: it uses sessionStart as its session time and LOCAL_TIME
     * mode, and it sets no connect time.
     */
    public final void trackSessionEnd(final long sessionStart, final long sessionEnd) {
        final Map<String, String> params = new HashMap<>();
        final long sessionDuration = sessionEnd - sessionStart;
        params.put("duration", String.valueOf(sessionDuration));

        send(AnalyticsEvent.create(
                "app_session_end",
                params,
                sessionStart,
                UUID.randomUUID().toString(),
                false,
                AnalyticsEvent.TimeMode.LOCAL_TIME
        ));
    }

    /**
     * Only purchases that pass canSend are tracked, and source records whether the public caller
     * was manual or auto. Numbers are turned into strings with Float.toString and Long.toString;
     * for example, a price of 0.99 becomes "0.99".
     */
    private void trackPurchase(final PurchaseData purchaseData, final String source) {
        if (purchaseData.canSend()) {
            final Map<String, String> params = new HashMap<>();
            params.put("product_id", purchaseData.getProductId());
            params.put("product_type", purchaseData.getProductType().toString());
            params.put("product_title", purchaseData.getProductTitle());
            params.put("price", Float.toString(purchaseData.getPrice()));
            params.put("price_currency", purchaseData.getPriceCurrency());
            params.put("purchase_date", Long.toString(purchaseData.getPurchaseDate()));
            params.put("purchase_id", purchaseData.getPurchaseId());
            params.put("source", source);
            params.put("purchase_state", Long.toString(purchaseData.getValidationResult()));
            track("inapp_purchase", params, false);
        } else {
            logger.log("Purchase data is not valid, won't be send to backend: " + purchaseData);
        }
    }

    public final void trackLog(final String log) {
        // Ignore log lines about analytics requests and the Hades connection.
        if (log.contains("trackAnalyticsEvents") || log.contains("Connecting to hades.")
                || log.contains("[HADES] Connect to Hades") && log.contains("succeeded")) {
            return;
        }

        boolean shouldLog;
        if (!connectivityChecker.isConnected()) {
            // When offline, track logs even if config does not tell so.
            // They are dropped when the queue is processed if remote logs are disabled.
            shouldLog = true;
        } else {
            // When online, a missing config or missing settings means no logging. Only an explicit
            // remote_logs value of true enables it.
            RemoteConfig remoteConfig = configProvider.remoteConfig();
            shouldLog = (remoteConfig != null) && (remoteConfig.settings() != null) && remoteConfig.settings()
                    .getBoolean("remote_logs", false);
        }

        if (shouldLog) {
            final Map<String, String> params = new HashMap<>();
            params.put("message", log);
            // getAndIncrement returns the value from before the increment, so the first tracked
            // line gets count 0 and the next 1. Lines that are skipped or not logged above use no
            // number.
            params.put("count", String.valueOf(eventCounter.getAndIncrement()));
            track("sdk_log", params, false);
        }
    }
}
