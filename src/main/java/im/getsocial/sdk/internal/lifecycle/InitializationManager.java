/*
 * Gates SDK initialization on connectivity and retries it after failures. initialize does nothing
 * while sdkConnection reports connected. Otherwise it runs the caller's InitAction at once when
 * the network is up, or it registers a one-shot listener on the poller and starts the poller.
 * runInit rechecks sdkConnection, runs the action, and on most failures schedules itself again on
 * a static single-thread scheduler shared by every instance. The logger and scheduler are static
 * and are set in the static initializer when DexBridge reports the SDK enabled.
 */
package im.getsocial.sdk.internal.lifecycle;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.sdk.CompletionCallback;
import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.internal.support.ConnectivityChecker;
import im.getsocial.sdk.internal.log.GetSocialLogger;
import im.getsocial.sdk.internal.log.LoggerFactory;
import im.getsocial.sdk.internal.network.NetworkState;
import im.getsocial.sdk.internal.network.ConnectivityPoller;
import im.getsocial.sdk.internal.startup.Inject;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Support initialization start only when internet connection available.
 */
public final class InitializationManager {
    
    private final NetworkState network;
    private final ConnectivityPoller connectivityPoller;
    /**
     * Queried before every init attempt; a connected report suppresses both the first run and any
     * retry.
     */
    private final ConnectivityChecker sdkConnection;

    @Inject
    InitializationManager(NetworkState network, ConnectivityPoller connectivityPoller, ConnectivityChecker sdkConnection) {
        this.network = network;
        this.connectivityPoller = connectivityPoller;
        this.sdkConnection = sdkConnection;
    }

    /**
     * Proceeds only when sdkConnection reports not connected. If network is already connected, init
     * runs at once. Otherwise it waits for the poller to report an available network.
     */
    public final void initialize(final InitAction action) {
        if (!sdkConnection.isConnected()) {
            if (network.isConnected()) {
                runInit(action);
            } else {
                // The listener ignores unavailable reports and acts only on the first available
                // one.
                connectivityPoller.addListener(new ConnectivityPoller.ConnectivityListener() {
                    @Override
                    public final void onConnectivityChanged(boolean networkAvailable) {
                        if (!networkAvailable) {
                            return;
                        }

                        // Stopping the poller and detaching the listener before running init keeps
                        // later availability reports from starting a second init chain.
                        InitializationManager.this.connectivityPoller.stop();
                        connectivityPoller.removeListener(this);
                        runInit(action);
                    }
                });
                connectivityPoller.start();
            }
        }
    }

    private void runInit(final InitAction action) {
        // This is rechecked on every attempt, including retries, so a scheduled retry exits
        // without executing when sdkConnection reports connected.
        if (sdkConnection.isConnected()) {
            return;
        }

        action.execute(new CompletionCallback() {
            @Override
            public void onSuccess() {
                logger.info("GetSocial initialization successful");
            }

            @Override
            public void onFailure(final GetSocialException e) {
                logger.error("GetSocial initialization failed, exception:\n" + e);
                // Errors with code 210 end the attempts. Any other code queues runInit 10 seconds
                // later, so each failure adds another attempt about 10 seconds after it. This
                // repeats until success, a code 210 failure, or sdkConnection reporting connected.
                if (210 != e.getErrorCode()) {
                    logger.info("Initialization failed, retry in 10 seconds.");
                    scheduler.schedule(new Runnable() {

                        @Override
                        public void run() {
                            runInit(action);
                        }
                    }, 10L, TimeUnit.SECONDS);
                }
            }
        });
    }

    /**
     * Retries and result logging happen only when the action invokes the callback it receives.
     */
    public interface InitAction {
        void execute(CompletionCallback action);
    }

    /**
     * One thread serves the retries of all instances, so scheduled retries run one after another,
     * never in parallel.
     */
    private static ScheduledExecutorService scheduler = null;
    private static GetSocialLogger logger = null;
    static {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/internal/c/e/jjbQypPegg;-><clinit>()V");
        // The logger and scheduler are assigned only inside this check, under a SafeDK start-time
        // measurement.
        if (DexBridge.isSDKEnabled("im.getsocial")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/internal/c/e/jjbQypPegg;-><clinit>()V");
            logger = LoggerFactory.getLogger(InitializationManager.class);
            scheduler = Executors.newSingleThreadScheduledExecutor();
            instance.stopMeasure("Lim/getsocial/sdk/internal/c/e/jjbQypPegg;-><clinit>()V");
        }
    }
}
