/*
 * Immutable wrapper around one int size value, with ZERO as a shared instance holding 0.
 */
package im.getsocial.sdk.ui.internal.sizing.model;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public class DimensionValue {

    private final int value;

    /**
     * Not final: it stays null until initStatics runs, which the static block does only while the
     * SDK is enabled.
     */
    public static DimensionValue ZERO = null;

    // The statics are only initialised while the GetSocial SDK is enabled; the time taken is measured.
    static {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/d/a/zoToeBNOjF;-><clinit>()V");
        if (DexBridge.isSDKEnabled("im.getsocial")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/ui/internal/d/a/zoToeBNOjF;-><clinit>()V");
            initStatics();
            instance.stopMeasure("Lim/getsocial/sdk/ui/internal/d/a/zoToeBNOjF;-><clinit>()V");
        }
    }

    /**
     * Running this again replaces ZERO with a new instance, so references taken earlier are no
     * longer the same object.
     */
    static void initStatics() {
        ZERO = new DimensionValue(0);
    }

    public DimensionValue(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
