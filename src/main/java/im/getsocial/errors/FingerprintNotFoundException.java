/*
 * Defines a checked exception whose construction is wrapped in logging and timing. The public
 * constructor first logs and fetches the shared StartTimeStats. The private constructor then picks
 * its message by whether measurement could start, and stops the measurement afterward.
 */
package im.getsocial.errors;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public class FingerprintNotFoundException extends Exception {
    private FingerprintNotFoundException(String fpid, StartTimeStats stats) {
        // When DexBridge reports the SDK disabled, fpid is dropped and a fixed disabled notice
        // becomes the message. stopMeasure still runs in both cases.
        super(measureIfEnabled() ? "fingerprint not in storage found: " + fpid : "SafeDK: SDK im.getsocial has been disabled");
        stats.stopMeasure("Lim/getsocial/c/a/jjbQypPegg;-><init>(Ljava/lang/String;)V");
    }

    public FingerprintNotFoundException(String fpid) {
        // executionStats() is evaluated as an argument, so its log and lookup happen before the
        // private constructor and its super call.
        this(fpid, executionStats());
    }

    // Logs the constructor call and returns the timing stats before the chained constructor runs
    private static StartTimeStats executionStats() {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/c/a/jjbQypPegg;-><init>(Ljava/lang/String;)V");
        return StartTimeStats.getInstance();
    }

    // Starts the measurement only when the SDK is enabled
    private static boolean measureIfEnabled() {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/c/a/jjbQypPegg;-><init>(Ljava/lang/String;)V");
        return DexBridge.startMeasureIfSDKEnabled("im.getsocial|Lim/getsocial/c/a/jjbQypPegg;-><init>(Ljava/lang/String;)V");
    }
}
