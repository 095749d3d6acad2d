/*
 * Wraps each Android activity lifecycle callback in an enabled check and a start-time measurement,
 * then hands off to an overridable handle hook. Every on callback logs its execution and returns
 * at once when DexBridge reports "im.getsocial" disabled. Otherwise it runs the matching hook
 * between startMeasure and stopMeasure on the shared StartTimeStats singleton. Construction uses
 * the same bracket: a static helper starts measuring before the chained private constructor stops
 * it. Subclasses register with an Application and override only the hooks they need, since every
 * hook defaults to doing nothing.
 */
package im.getsocial.sdk.internal.lifecycle2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

/**
 * The class is abstract but declares no abstract methods, so a subclass compiles without
 * overriding any hook.
 */
public abstract class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Receives the singleton that beginConstruction returned and closes the constructor
     * measurement; its body runs after Object's constructor, so the measured span covers
     * superclass construction.
     */
    private ActivityLifecycleTracker(StartTimeStats stats) {
        stats.stopMeasure("Lim/getsocial/sdk/internal/m/jjbQypPegg;-><init>()V");
    }

    public ActivityLifecycleTracker() {
        // Evaluating the helper as the this(...) argument is the only way to run code before the
        // implicit super() call. Passing the singleton through means start and stop act on the
        // same object.
        this(beginConstruction());
    }

    // Start-time bookkeeping that runs before the superclass constructor.
    private static StartTimeStats beginConstruction() {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/internal/m/jjbQypPegg;-><init>()V");
        StartTimeStats instance = StartTimeStats.getInstance();
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/internal/m/jjbQypPegg;-><init>()V");
        // The start goes through DexBridge with package and method joined by '|' in one string,
        // while the stop in the private constructor runs with no enabled check of its own.
        DexBridge.startMeasureIfSDKEnabled("im.getsocial|Lim/getsocial/sdk/internal/m/jjbQypPegg;-><init>()V");
        return instance;
    }

    @Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/internal/m/jjbQypPegg;->onActivityCreated(Landroid/app/Activity;Landroid/os/Bundle;)V");
        // When disabled, the callback returns before any measurement starts, so the hook is
        // skipped and no stopMeasure is left pending.
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        // Start and stop share one method key and are not in try/finally, so stopMeasure runs only
        // if the hook returns normally.
        instance.startMeasure("im.getsocial",
                "Lim/getsocial/sdk/internal/m/jjbQypPegg;->onActivityCreated(Landroid/app/Activity;Landroid/os/Bundle;)V");
        handleActivityCreated(activity, savedInstanceState);
        instance.stopMeasure("Lim/getsocial/sdk/internal/m/jjbQypPegg;->onActivityCreated(Landroid/app/Activity;Landroid/os/Bundle;)V");
	}

    /**
     * Identical to onActivityCreated apart from the hook and key; the enabled check happens per
     * call, so the result can differ between callbacks if enablement changes while the app runs.
     */
    @Override
	public void onActivityDestroyed(Activity activity) {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/internal/m/jjbQypPegg;->onActivityDestroyed(Landroid/app/Activity;)V");
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("im.getsocial",
                "Lim/getsocial/sdk/internal/m/jjbQypPegg;->onActivityDestroyed(Landroid/app/Activity;)V");
        handleActivityDestroyed(activity);
        instance.stopMeasure("Lim/getsocial/sdk/internal/m/jjbQypPegg;->onActivityDestroyed(Landroid/app/Activity;)V");
	}

    @Override
	public void onActivityPaused(Activity activity) {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/internal/m/jjbQypPegg;->onActivityPaused(Landroid/app/Activity;)V");
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("im.getsocial",
                "Lim/getsocial/sdk/internal/m/jjbQypPegg;->onActivityPaused(Landroid/app/Activity;)V");
        handleActivityPaused(activity);
        instance.stopMeasure("Lim/getsocial/sdk/internal/m/jjbQypPegg;->onActivityPaused(Landroid/app/Activity;)V");
	}

    @Override
	public void onActivityResumed(Activity activity) {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/internal/m/jjbQypPegg;->onActivityResumed(Landroid/app/Activity;)V");
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("im.getsocial",
                "Lim/getsocial/sdk/internal/m/jjbQypPegg;->onActivityResumed(Landroid/app/Activity;)V");
        handleActivityResumed(activity);
        instance.stopMeasure("Lim/getsocial/sdk/internal/m/jjbQypPegg;->onActivityResumed(Landroid/app/Activity;)V");
	}

    /**
     * outState is passed on unchanged, so whatever the hook writes into the bundle is saved with
     * the activity's instance state.
     */
    @Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/internal/m/jjbQypPegg;->onActivitySaveInstanceState(Landroid/app/Activity;Landroid/os/Bundle;)V");
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("im.getsocial",
                "Lim/getsocial/sdk/internal/m/jjbQypPegg;->onActivitySaveInstanceState(Landroid/app/Activity;Landroid/os/Bundle;)V");
        handleActivitySaveInstanceState(activity, outState);
        instance.stopMeasure("Lim/getsocial/sdk/internal/m/jjbQypPegg;->onActivitySaveInstanceState(Landroid/app/Activity;Landroid/os/Bundle;)V");
	}

    /**
     * Android calls started before resumed and paused before stopped; this class adds no ordering
     * of its own and forwards each callback as it arrives.
     */
    @Override
	public void onActivityStarted(Activity activity) {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/internal/m/jjbQypPegg;->onActivityStarted(Landroid/app/Activity;)V");
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("im.getsocial",
                "Lim/getsocial/sdk/internal/m/jjbQypPegg;->onActivityStarted(Landroid/app/Activity;)V");
        handleActivityStarted(activity);
        instance.stopMeasure("Lim/getsocial/sdk/internal/m/jjbQypPegg;->onActivityStarted(Landroid/app/Activity;)V");
	}

    @Override
	public void onActivityStopped(Activity activity) {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/internal/m/jjbQypPegg;->onActivityStopped(Landroid/app/Activity;)V");
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("im.getsocial",
                "Lim/getsocial/sdk/internal/m/jjbQypPegg;->onActivityStopped(Landroid/app/Activity;)V");
        handleActivityStopped(activity);
        instance.stopMeasure("Lim/getsocial/sdk/internal/m/jjbQypPegg;->onActivityStopped(Landroid/app/Activity;)V");
	}

    // The handlers below run only while the SDK is enabled, with their start time measured.

    public void handleActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    /**
     * Empty by default; an override runs inside the measured span, so its time is counted against
     * the onActivityDestroyed key.
     */
    public void handleActivityDestroyed(Activity activity) {
    }

    public void handleActivityPaused(Activity activity) {
    }

    public void handleActivityResumed(Activity activity) {
    }

    public void handleActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    public void handleActivityStarted(Activity activity) {
    }

    public void handleActivityStopped(Activity activity) {
    }
}
