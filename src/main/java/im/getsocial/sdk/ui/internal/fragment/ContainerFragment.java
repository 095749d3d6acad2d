/*
 * Holds a ViewState in an otherwise empty Fragment: the factory methods build it and attach the
 * state, and getState hands the state back. create and getState first ask
 * DexBridge.isSDKEnabled("im.getsocial"). When that is false they return
 * DexBridge.generateEmptyObject of the matching type instead of doing the work; otherwise they
 * wrap the work in StartTimeStats startMeasure/stopMeasure calls. The public no-argument
 * constructor routes through a private one so that measurement starts before the Fragment
 * constructor and stops after it.
 */
package im.getsocial.sdk.ui.internal.fragment;

import android.app.Fragment;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.sdk.ui.internal.state.ViewState;

public final class ContainerFragment extends Fragment {
    /**
     * Set only by createWithState after construction, so it is null for an instance made by the
     * constructor alone.
     */
    private ViewState state;

    public ContainerFragment() {
        // Passing beginConstruction() as the argument to this(...) is how work can run before
        // super(), because this(...) must be the first statement.
        this(beginConstruction());
    }

    private ContainerFragment(StartTimeStats stats) {
        super();
        // Ends the measurement begun in beginConstruction, once the Fragment constructor has
        // returned.
        stats.stopMeasure("Lim/getsocial/sdk/ui/internal/g/upgqDBbsrL;-><init>()V");
    }

    // Logs the construction and starts its time measurement before the Fragment constructor runs.
    private static StartTimeStats beginConstruction() {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/g/upgqDBbsrL;-><init>()V");
        StartTimeStats instance = StartTimeStats.getInstance();
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/g/upgqDBbsrL;-><init>()V");
        DexBridge.startMeasureIfSDKEnabled("im.getsocial|Lim/getsocial/sdk/ui/internal/g/upgqDBbsrL;-><init>()V");
        return instance;
    }

    /**
     * Has no enabled check and no measurement of its own; create adds both around this call.
     */
    public static ContainerFragment createWithState(ViewState state) {
        ContainerFragment frag = new ContainerFragment();
        frag.state = state;
        return frag;
    }

    public static ContainerFragment create(ViewState state) {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/g/upgqDBbsrL;->getsocial(Lim/getsocial/sdk/ui/internal/i/cjrhisSQCL;)Lim/getsocial/sdk/ui/internal/g/upgqDBbsrL;");
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            // With the SDK disabled, the caller gets a generated placeholder instead of a fragment
            // carrying the given state.
            return (ContainerFragment) DexBridge.generateEmptyObject("Lim/getsocial/sdk/ui/internal/g/upgqDBbsrL;");
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("im.getsocial",
                "Lim/getsocial/sdk/ui/internal/g/upgqDBbsrL;->getsocial(Lim/getsocial/sdk/ui/internal/i/cjrhisSQCL;)Lim/getsocial/sdk/ui/internal/g/upgqDBbsrL;");
        final ContainerFragment fragment = createWithState(state);
        instance.stopMeasure("Lim/getsocial/sdk/ui/internal/g/upgqDBbsrL;->getsocial(Lim/getsocial/sdk/ui/internal/i/cjrhisSQCL;)Lim/getsocial/sdk/ui/internal/g/upgqDBbsrL;");
        return fragment;
    }

    /**
     * Plain field read with no check or logging; getState wraps this call.
     */
    public ViewState readState() {
        return state;
    }

    public final ViewState getState() {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/g/upgqDBbsrL;->getsocial()Lim/getsocial/sdk/ui/internal/i/cjrhisSQCL;");
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            // With the SDK disabled, this placeholder is returned in place of the stored state.
            return (ViewState) DexBridge.generateEmptyObject("Lim/getsocial/sdk/ui/internal/i/cjrhisSQCL;");
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("im.getsocial",
                "Lim/getsocial/sdk/ui/internal/g/upgqDBbsrL;->getsocial()Lim/getsocial/sdk/ui/internal/i/cjrhisSQCL;");
        ViewState current = readState();
        instance.stopMeasure("Lim/getsocial/sdk/ui/internal/g/upgqDBbsrL;->getsocial()Lim/getsocial/sdk/ui/internal/i/cjrhisSQCL;");
        return current;
    }

}
