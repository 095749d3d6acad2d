/*
 * Polls a NetworkState on one background thread and notifies registered listeners whenever the
 * connected flag flips. start replaces any running executor with a fresh one that runs PollTask at
 * once and then every intervalMillis, and stop shuts it down. The last observed state is kept in a
 * volatile field between polls.
 */
package im.getsocial.sdk.internal.network;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.sdk.internal.startup.Inject;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ConnectivityPoller {
    private static long intervalMillis;

    // SafeDK-instrumented static initializer: the interval is only set when the SDK is enabled
    static {
        intervalMillis = 0L;
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/internal/c/h/cjrhisSQCL;-><clinit>()V");
        if (DexBridge.isSDKEnabled("im.getsocial")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/internal/c/h/cjrhisSQCL;-><clinit>()V");
            initIntervalMillis();
            instance.stopMeasure("Lim/getsocial/sdk/internal/c/h/cjrhisSQCL;-><clinit>()V");
        }
    }

    static void initIntervalMillis() {
        intervalMillis = TimeUnit.SECONDS.toMillis(1L);
    }

    private final NetworkState store;
    private final Object lock = new Object();
    /**
     * Starts false, so a first poll that finds no network notifies nobody, while one that finds a
     * network notifies listeners with true.
     */
    private volatile boolean connected;
    private final ArrayList<ConnectivityListener> listeners = new ArrayList<>();
    private ScheduledExecutorService executor = null;

    @Inject
    protected ConnectivityPoller(NetworkState store) {
        this.store = store;
    }

    public final void start() {
        synchronized (lock) {
            // Stopping first keeps at most one executor alive when start is called twice.
            stop();
            executor = Executors.newScheduledThreadPool(1);
            executor.scheduleAtFixedRate(new PollTask(), 0, intervalMillis, TimeUnit.MILLISECONDS);
        }
    }

    public final void stop() {
        synchronized (lock) {
            if (executor != null) {
                executor.shutdown();
                executor = null;
            }
        }
    }

    private final class PollTask implements Runnable {
        @Override
        public final void run() {
            // An exception escaping a scheduleAtFixedRate task would cancel every later run, so it
            // is caught and printed here.
            try {
                boolean currentlyConnected = store.isConnected();
                if (connected != currentlyConnected) {
                    connected = currentlyConnected;
                    // Iterating over a copy lets a listener add or remove listeners during its
                    // callback without disturbing this loop.
                    for (ConnectivityListener listener : new ArrayList<>(listeners)) {
                        listener.onConnectivityChanged(connected);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void addListener(ConnectivityListener listener) {
        listeners.add(listener);
    }

    public final void removeListener(ConnectivityListener listener) {
        listeners.remove(listener);
    }

    public interface ConnectivityListener {
        void onConnectivityChanged(boolean connected);
    }

}
