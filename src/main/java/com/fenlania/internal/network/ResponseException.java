/*
 * Carries a failed HTTP response's status code and body as an unchecked exception, wrapped in the
 * SDK's enable checks and start-time measurements. The public constructor evaluates two helpers,
 * one fetching the timing instance and one starting a measurement only when the SDK is enabled,
 * then delegates to a private constructor. The public getters repeat the enable check and return 0
 * or an empty-object string when disabled; readStatusCode and readResponseBody return the stored
 * fields directly.
 */
package com.fenlania.internal.network;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public class ResponseException extends RuntimeException {
    private static final long serialVersionUID = -4874870996057408776L;

    private int statusCode;
    private String responseBody;

    public ResponseException(ApiResponse response) {
        // Java evaluates arguments left to right, so the logging and instance lookup happen before
        // the measurement starts.
        this(response, enterConstructor(), beginMeasure());
    }

    // The response data is only read while the SDK is enabled; the measurement is always stopped.
    private ResponseException(ApiResponse response, StartTimeStats stats, boolean enabled) {
        // super must be the first statement, so the message is chosen inline in its argument; when
        // disabled, the fields keep 0 and null.
        super(enabled ? buildMessage(response) : "SafeDK: SDK com.fenlania has been disabled");
        if (enabled) {
            statusCode = response.getStatusCode();
            responseBody = response.getBody();
        }
        stats.stopMeasure("Lcom/fenlania/internal/b/e;-><init>(Lcom/fenlania/internal/b/b;)V");
    }

    private static StartTimeStats enterConstructor() {
        Logger.d("SurveyVendor|SafeDK: Execution> Lcom/fenlania/internal/b/e;-><init>(Lcom/fenlania/internal/b/b;)V");
        return StartTimeStats.getInstance();
    }

    private static boolean beginMeasure() {
        Logger.d("SurveyVendor|SafeDK: Execution> Lcom/fenlania/internal/b/e;-><init>(Lcom/fenlania/internal/b/b;)V");
        return DexBridge.startMeasureIfSDKEnabled("com.fenlania|Lcom/fenlania/internal/b/e;-><init>(Lcom/fenlania/internal/b/b;)V");
    }

    /**
     * Checks enablement again on its own; when disabled it returns DexBridge's empty-object string
     * instead of a message.
     */
    private static String buildMessage(ApiResponse response) {
        Logger.d("SurveyVendor|SafeDK: Execution> Lcom/fenlania/internal/b/e;->a(Lcom/fenlania/internal/b/b;)Ljava/lang/String;");
        if (!DexBridge.isSDKEnabled("com.fenlania")) {
            return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
        }
        StartTimeStats stats = StartTimeStats.getInstance();
        stats.startMeasure("com.fenlania", "Lcom/fenlania/internal/b/e;->a(Lcom/fenlania/internal/b/b;)Ljava/lang/String;");
        String message = composeMessage(response);
        stats.stopMeasure("Lcom/fenlania/internal/b/e;->a(Lcom/fenlania/internal/b/b;)Ljava/lang/String;");
        return message;
    }

    /**
     * Example: status 500 with body "oops" gives "HTTP 500 oops"; a null body shows as "null".
     */
    private static String composeMessage(ApiResponse response) {
        if (response != null) {
            return "HTTP " + response.getStatusCode() + " " +
                    response.getBody();
        }

        return "Response == null";
    }

    /**
     * Returns 0 when disabled, even if a code was stored.
     */
    public int getStatusCode() {
        Logger.d("SurveyVendor|SafeDK: Execution> Lcom/fenlania/internal/b/e;->a()I");
        if (!DexBridge.isSDKEnabled("com.fenlania")) {
            return 0;
        }
        StartTimeStats stats = StartTimeStats.getInstance();
        stats.startMeasure("com.fenlania", "Lcom/fenlania/internal/b/e;->a()I");
        int code = readStatusCode();
        stats.stopMeasure("Lcom/fenlania/internal/b/e;->a()I");
        return code;
    }

    /**
     * Returns DexBridge's empty-object string when disabled, whatever body was stored.
     */
    public String getResponseBody() {
        Logger.d("SurveyVendor|SafeDK: Execution> Lcom/fenlania/internal/b/e;->b()Ljava/lang/String;");
        if (!DexBridge.isSDKEnabled("com.fenlania")) {
            return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
        }
        StartTimeStats stats = StartTimeStats.getInstance();
        stats.startMeasure("com.fenlania", "Lcom/fenlania/internal/b/e;->b()Ljava/lang/String;");
        String body = readResponseBody();
        stats.stopMeasure("Lcom/fenlania/internal/b/e;->b()Ljava/lang/String;");
        return body;
    }

    /**
     * Plain accessors, with no enable check or measurement.
     */
    public int readStatusCode() {
        return statusCode;
    }

    public String readResponseBody() {
        return responseBody;
    }
}
