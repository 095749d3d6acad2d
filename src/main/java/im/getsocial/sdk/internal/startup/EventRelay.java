package im.getsocial.sdk.internal.startup;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public final class EventRelay {

    private static InitCallback callback;

    // The placeholder callback is only installed when SafeDK reports the SDK as enabled.
    static {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/internal/c/b/ztWNWCuZiM;-><clinit>()V");
        if (DexBridge.isSDKEnabled("im.getsocial")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/internal/c/b/ztWNWCuZiM;-><clinit>()V");
            initCallback();
            instance.stopMeasure("Lim/getsocial/sdk/internal/c/b/ztWNWCuZiM;-><clinit>()V");
        }
    }

    private EventRelay() {
    }

    /**
     * Events are dropped silently while no callback is set, which is the case when SafeDK reports
     * the SDK as disabled.
     */
    public static void dispatch(Object event) {
        if (callback != null) {
            callback.onEvent(event);
        }
    }

    // The callers name the dispatch "inject" or "register"; both are the same operation.
    public static void inject(Object target) {
        dispatch(target);
    }

    public static void register(Object target) {
        dispatch(target);
    }

    /**
     * Only a ChainedCallback gets chained. Replacing any other callback drops it without handing
     * anything on.
     */
    public static void setCallback(InitCallback newCallback) {
        // The initial placeholder is chained to its replacement before being dropped.
        if (callback instanceof ChainedCallback) {
            ((ChainedCallback) callback).chain(newCallback);
        }

        callback = newCallback;
    }

    static void initCallback() {
        callback = new ChainedCallback();
    }
}
