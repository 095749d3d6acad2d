/*
 * Checked exception that carries the HttpURLConnection whose response caused it, so callers can
 * ask whether the request is worth retrying. The public constructor logs and fetches
 * StartTimeStats. A boolean check then starts measurement only when the SDK is enabled; a disabled
 * SDK gives a fixed message and no stored connection. The public final accessors shouldRetry and
 * getConnection each check the enabled flag and wrap their unmeasured variant in
 * startMeasure/stopMeasure. If the SDK is disabled, they return false or a generated placeholder
 * instead.
 */
package im.getsocial.errors;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.internal.partials.GetSocialNetworkBridge;
import com.safedk.android.utils.Logger;

import java.io.IOException;
import java.net.HttpURLConnection;

public class HttpRetryableException extends Exception {
    /**
     * Null when the SDK was disabled at construction or when null was passed in.
     * shouldRetryUnmeasured treats null as not retryable.
     */
    private HttpURLConnection connection;

    private HttpRetryableException(String message, HttpURLConnection connection, StartTimeStats stats) {
        // measureIfEnabled() is evaluated before the delegated constructor runs, so the enabled
        // decision and the start of measurement come before super. stopMeasure follows either way.
        this(measureIfEnabled(), message, connection);
        stats.stopMeasure("Lim/getsocial/c/a/cjrhisSQCL;-><init>(Ljava/lang/String;Ljava/net/HttpURLConnection;)V");
    }

    // The connection is only kept when the SDK is enabled
    private HttpRetryableException(boolean enabled, String message, HttpURLConnection connection) {
        super(enabled ? message : "SafeDK: SDK im.getsocial has been disabled");
        if (enabled) {
            this.connection = connection;
        }
    }

    /**
     * Returns the field directly, with no enabled check or measurement; getConnection is the
     * measured wrapper.
     */
    public HttpURLConnection connectionUnmeasured() {
        return connection;
    }

    public boolean shouldRetryUnmeasured() {
        boolean result = false;
        if (connection != null) {
            try {
                // Reading the response code can throw IOException, which leaves result false
                // instead of propagating.
                final int responseCode = GetSocialNetworkBridge.httpUrlConnectionGetResponseCode(connection);
                // For example, 503 gives true, while 404 or 429 gives false.
                result = (responseCode >= 500 && responseCode < 600) || responseCode == 423; // Server errors or 423 Locked
            } catch (IOException e) {
                // Ignore
            }
        }
        return result;
    }

    public HttpRetryableException(String message, HttpURLConnection connection) {
        this(message, connection, executionStats());
    }

    // Logs the constructor call and returns the timing stats before the chained constructor runs
    private static StartTimeStats executionStats() {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/c/a/cjrhisSQCL;-><init>(Ljava/lang/String;Ljava/net/HttpURLConnection;)V");
        return StartTimeStats.getInstance();
    }

    // Starts the measurement only when the SDK is enabled
    private static boolean measureIfEnabled() {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/c/a/cjrhisSQCL;-><init>(Ljava/lang/String;Ljava/net/HttpURLConnection;)V");
        return DexBridge.startMeasureIfSDKEnabled("im.getsocial|Lim/getsocial/c/a/cjrhisSQCL;-><init>(Ljava/lang/String;Ljava/net/HttpURLConnection;)V");
    }

    public final boolean shouldRetry() {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/c/a/cjrhisSQCL;->attribution()Z");
        // A disabled SDK returns false without starting any measurement.
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            return false;
        }
        StartTimeStats stats = StartTimeStats.getInstance();
        stats.startMeasure("im.getsocial", "Lim/getsocial/c/a/cjrhisSQCL;->attribution()Z");
        boolean result = shouldRetryUnmeasured();
        stats.stopMeasure("Lim/getsocial/c/a/cjrhisSQCL;->attribution()Z");
        return result;
    }

    public final HttpURLConnection getConnection() {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/c/a/cjrhisSQCL;->getsocial()Ljava/net/HttpURLConnection;");
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            // A disabled SDK gets a generated placeholder connection, never the stored one or
            // null.
            return (HttpURLConnection)DexBridge.generateEmptyObject("Ljava/net/HttpURLConnection;");
        }
        StartTimeStats stats = StartTimeStats.getInstance();
        stats.startMeasure("im.getsocial", "Lim/getsocial/c/a/cjrhisSQCL;->getsocial()Ljava/net/HttpURLConnection;");
        HttpURLConnection result = connectionUnmeasured();
        stats.stopMeasure("Lim/getsocial/c/a/cjrhisSQCL;->getsocial()Ljava/net/HttpURLConnection;");
        return result;
    }
}
