/*
 * Static helpers that show, hide and look up one ContainerFragment in an Activity's
 * FragmentManager, finding it by TAG. show builds the fragment through ContainerFragment.create
 * and adds it by tag only, with no container view. hide and getState look it up by the same tag to
 * remove it or read its state. TAG and logger are assigned in initStatics, which the static
 * initializer calls only while the SDK is enabled.
 */
package im.getsocial.sdk.ui.internal.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.sdk.internal.log.GetSocialLogger;
import im.getsocial.sdk.internal.log.LoggerFactory;
import im.getsocial.sdk.ui.internal.state.ViewState;

public final class FragmentHelper {
    private static GetSocialLogger logger;
    /**
     * Holds ContainerFragment's class name; show, hide and getState all use it, so they address
     * the same fragment.
     */
    private static String TAG;

    // The statics are only initialised while the GetSocial SDK is enabled; the time taken is measured.
    static {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/g/jjbQypPegg;-><clinit>()V");
        if (DexBridge.isSDKEnabled("im.getsocial")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/ui/internal/g/jjbQypPegg;-><clinit>()V");
            initStatics();
            instance.stopMeasure("Lim/getsocial/sdk/ui/internal/g/jjbQypPegg;-><clinit>()V");
        }
    }

    /**
     * Package-visible, so it can run again; each call reassigns both fields.
     */
    static void initStatics() {
        logger = LoggerFactory.getLogger(FragmentHelper.class);
        TAG = ContainerFragment.class.getName();
    }

    private FragmentHelper() {
    }

    public static void show(Activity activity, ViewState state) {
        final ContainerFragment fragment = ContainerFragment.create(state);
        // commitAllowingStateLoss lets the commit go through after the Activity has saved its
        // state instead of throwing IllegalStateException, at the cost that the change may be lost
        // if the Activity is recreated.
        addFragment(activity.getFragmentManager().beginTransaction(), fragment, TAG).commitAllowingStateLoss();
    }

    public static void hide(Activity activity) {
        final FragmentManager fragmentManager = activity.getFragmentManager();
        final Fragment fragment = fragmentManager.findFragmentByTag(TAG);
        // When no fragment is found under TAG, no transaction is committed.
        if (fragment != null) {
            removeFragment(fragmentManager.beginTransaction(), fragment).commitAllowingStateLoss();
        }
    }

    public static ViewState getState(Activity activity) {
        ContainerFragment fragment = null;
        try {
            // A fragment of another type under TAG makes the cast throw ClassCastException, which
            // this catch also handles, leaving fragment null.
            fragment = (ContainerFragment) activity.getFragmentManager().findFragmentByTag(TAG);
        } catch (RuntimeException e) {
            logger.log("Exception while getting fragment state, just ignore it." );
        }
        // Returns null both when nothing is registered under TAG and when the lookup threw.
        return fragment == null ? null : fragment.getState();
    }

    public static FragmentTransaction addFragment(FragmentTransaction transaction, Fragment fragment, String fragKey) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/FragmentTransaction;->add(Landroid/app/Fragment;Ljava/lang/String;)Landroid/app/FragmentTransaction;");
        // A null fragment leaves the transaction unchanged, so callers can still chain commit on
        // the result.
        if (fragment == null) {
            return transaction;
        } else {
            return transaction.add(fragment, fragKey);
        }
    }

    public static FragmentTransaction removeFragment(FragmentTransaction transaction, Fragment fragment) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/FragmentTransaction;->remove(Landroid/app/Fragment;)Landroid/app/FragmentTransaction;");
        // As in addFragment, null returns the transaction untouched so the chained commit still
        // runs.
        if (fragment == null) {
            return transaction;
        } else {
            return transaction.remove(fragment);
        }
    }
}
