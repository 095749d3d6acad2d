/*
 * Exception for internal failures that always passes error code 203 to GetSocialException, with
 * its construction timed through SafeDK: a measurement starts before the superclass constructor
 * runs and stops after it.
 */
package im.getsocial.sdk.internal.error;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.sdk.GetSocialException;

public class InternalException extends GetSocialException {
    public InternalException(String message) {
        // Java allows no statement before the super call, so the message is routed through
        // startMeasure to log and begin timing first.
        super(203, startMeasure(message));
        StartTimeStats.getInstance().stopMeasure("Lim/getsocial/sdk/internal/c/c/upgqDBbsrL;-><init>(Ljava/lang/String;)V");
    }

    // Runs the SafeDK bookkeeping before the superclass constructor is called
    private static String startMeasure(String message) {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/internal/c/c/upgqDBbsrL;-><init>(Ljava/lang/String;)V");
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/internal/c/c/upgqDBbsrL;-><init>(Ljava/lang/String;)V");
        DexBridge.startMeasureIfSDKEnabled("im.getsocial|Lim/getsocial/sdk/internal/c/c/upgqDBbsrL;-><init>(Ljava/lang/String;)V");
        return message;
    }
}
