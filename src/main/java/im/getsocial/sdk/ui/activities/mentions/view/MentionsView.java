/*
 * Shows mention suggestions in a list whose maximum height can be capped, inside a frame inflated
 * from mentions_view. Each public final method logs, returns early unless DexBridge reports the
 * SDK enabled, then wraps its work in a StartTimeStats start/stop pair and delegates to a public
 * helper: populate to applyAdapter, setMaxItems to applyMaxItems, hasAdapter to isAdapterOfType.
 * With the SDK disabled, populate and setMaxItems do nothing, hasAdapter returns false, and the
 * view measures as zero by zero.
 */
package im.getsocial.sdk.ui.activities.mentions.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.sdk.ui.R;
import im.getsocial.sdk.ui.internal.views.MaxHeightListView;

import java.util.List;

@SuppressLint({"ViewConstructor"})
public class MentionsView extends FrameLayout {
    private MaxHeightListView listView;

    // The stats argument is unused; it exists so logConstructorCall runs inside the this(...) call
    // before the superclass constructor.
    private MentionsView(Context context, StartTimeStats stats) {
        super(startConstructorMeasure(context));
        // Inflating with this as root attaches the layout to the frame, and the list is looked up
        // once and kept for all later calls.
        this.listView = (MaxHeightListView) inflate(getContext(), R.layout.mentions_view, this).findViewById(R.id.list_view_suggestions);
    }

    public MentionsView(Context context) {
        this(context, logConstructorCall());
        // Closes the measurement that startConstructorMeasure opened, once both constructors have
        // finished.
        StartTimeStats.getInstance().stopMeasure("Lim/getsocial/sdk/ui/activities/a/h/cjrhisSQCL;-><init>(Landroid/content/Context;)V");
    }

    // Runs before the superclass constructor of the public constructor
    private static StartTimeStats logConstructorCall() {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/activities/a/h/cjrhisSQCL;-><init>(Landroid/content/Context;)V");
        return StartTimeStats.getInstance();
    }

    // Runs before the superclass constructor; the view is built whether or not the SDK is enabled
    private static Context startConstructorMeasure(Context context) {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/activities/a/h/cjrhisSQCL;-><init>(Landroid/content/Context;)V");
        DexBridge.startMeasureIfSDKEnabled("im.getsocial|Lim/getsocial/sdk/ui/activities/a/h/cjrhisSQCL;-><init>(Landroid/content/Context;)V");
        return context;
    }

    public void applyMaxItems(int i) {
        // The value is passed unchanged to setMaxHeight.
        this.listView.setMaxHeight(i);
    }

    public final void setMaxItems(int i) {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/activities/a/h/cjrhisSQCL;->getsocial(I)V");
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            return;
        }
        StartTimeStats stats = StartTimeStats.getInstance();
        stats.startMeasure("im.getsocial", "Lim/getsocial/sdk/ui/activities/a/h/cjrhisSQCL;->getsocial(I)V");
        applyMaxItems(i);
        stats.stopMeasure("Lim/getsocial/sdk/ui/activities/a/h/cjrhisSQCL;->getsocial(I)V");
    }

    // Reuses the current adapter if it is already an instance of cls; otherwise it asks the
    // handler for a new one and installs it. Either way, the contents are replaced by list.
    public <T> void applyAdapter(Class<? extends MentionsAdapter<T>> cls, final MentionsHandler<T> handler, List<T> list) {
        final MentionsAdapter<T> adapter;
        if (hasAdapter(cls)) {
            // hasAdapter has just confirmed the adapter is an instance of cls, so the cast
            // succeeds.
            adapter = cls.cast(this.listView.getAdapter());
        } else {
            adapter = handler.createAdapter();
            this.listView.setAdapter(adapter);
        }
        // The listener is replaced on every call so clicks resolve against the adapter chosen
        // here; the clicked position indexes that adapter and the item goes to the handler.
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                handler.onItemSelected(adapter.getItem(position));
            }
        });
        // Clearing first stops items from a previous call from accumulating; an empty list leaves
        // the adapter empty.
        adapter.clear();
        adapter.addAll(list);
        adapter.notifyDataSetChanged();
    }

    public final <T> void populate(Class<? extends MentionsAdapter<T>> cls, MentionsHandler<T> handler, List<T> list) {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/activities/a/h/cjrhisSQCL;->getsocial(Ljava/lang/Class;Lim/getsocial/sdk/ui/activities/a/h/pdwpUtZXDT;Ljava/util/List;)V");
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            return;
        }
        StartTimeStats stats = StartTimeStats.getInstance();
        stats.startMeasure("im.getsocial",
                "Lim/getsocial/sdk/ui/activities/a/h/cjrhisSQCL;->getsocial(Ljava/lang/Class;Lim/getsocial/sdk/ui/activities/a/h/pdwpUtZXDT;Ljava/util/List;)V");
        // applyAdapter calls hasAdapter, so this measurement contains a nested one.
        applyAdapter(cls, handler, list);
        stats.stopMeasure("Lim/getsocial/sdk/ui/activities/a/h/cjrhisSQCL;->getsocial(Ljava/lang/Class;Lim/getsocial/sdk/ui/activities/a/h/pdwpUtZXDT;Ljava/util/List;)V");
    }

    public <T> boolean isAdapterOfType(Class<T> cls) {
        ListAdapter adapter = this.listView.getAdapter();
        // Returns false while no adapter has been set.
        return adapter != null && cls.isInstance(adapter);
    }

    public final <T> boolean hasAdapter(Class<T> cls) {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/activities/a/h/cjrhisSQCL;->getsocial(Ljava/lang/Class;)Z");
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            return false;
        }
        StartTimeStats stats = StartTimeStats.getInstance();
        stats.startMeasure("im.getsocial",
                "Lim/getsocial/sdk/ui/activities/a/h/cjrhisSQCL;->getsocial(Ljava/lang/Class;)Z");
        boolean result = isAdapterOfType(cls);
        stats.stopMeasure("Lim/getsocial/sdk/ui/activities/a/h/cjrhisSQCL;->getsocial(Ljava/lang/Class;)Z");
        return result;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With the SDK disabled the view takes no space, though it was still built and inflated.
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
