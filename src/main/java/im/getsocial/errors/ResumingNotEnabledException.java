package im.getsocial.errors;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

/**
 * Only the public no-arg constructor creates this exception. The message depends on whether the
 * SDK is enabled when it is thrown.
 */
public class ResumingNotEnabledException extends Exception {
    private ResumingNotEnabledException(StartTimeStats stats) {
        super(measureIfEnabled() ? "resuming not enabled for this client. use enableResuming() to do so": "SafeDK: SDK im.getsocial has been disabled");
        // This runs whether or not measureIfEnabled() returned true.
        stats.stopMeasure("Lim/getsocial/c/a/XdbacJlTDQ;-><init>()V");
    }

    public ResumingNotEnabledException() {
        // executionStats() is an argument, so the log and stats lookup happen before super() runs.
        this(executionStats());
    }

    // Logs the constructor call and returns the timing stats before the chained constructor runs
    private static StartTimeStats executionStats() {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/c/a/XdbacJlTDQ;-><init>()V");
        return StartTimeStats.getInstance();
    }

    // Starts the measurement only when the SDK is enabled
    private static boolean measureIfEnabled() {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/c/a/XdbacJlTDQ;-><init>()V");
        return DexBridge.startMeasureIfSDKEnabled("im.getsocial|Lim/getsocial/c/a/XdbacJlTDQ;-><init>()V");
    }
}
