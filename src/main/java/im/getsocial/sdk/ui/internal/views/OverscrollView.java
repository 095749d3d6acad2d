/*
 * A pull-to-refresh header for an overscrolling list. As the list reports overscroll distance, it
 * shows a pull or release prompt. On a release past a 64 dp threshold it swaps the text for a
 * loading indicator, runs the refresh action, and holds the list's done listener until
 * finishOverscrollAction fires it. Each listener callback logs, returns early when DexBridge
 * reports the SDK disabled, and otherwise wraps the real work in StartTimeStats timing. When
 * disabled, the constructor skips inflation and onMeasure reports zero size.
 */
package im.getsocial.sdk.ui.internal.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.sdk.ui.R;
import im.getsocial.sdk.ui.internal.sizing.DensityUtils;
import im.getsocial.sdk.ui.internal.animation.NotificationViewStyler;

@SuppressLint("ViewConstructor")
public class OverscrollView extends LinearLayout implements OverscrollingListView.OnOverscrollListener {

    /**
     * pullText is shown while the overscroll is below threshold, and releaseText is shown at or
     * above it.
     */
    private String pullText;
    private String releaseText;
    private Runnable refreshAction;

    /**
     * Set to 64 dp in pixels. It is both the trigger distance and the height returned to keep the
     * header open during a refresh.
     */
    private int threshold = DensityUtils.getInstance().toPixels(64);

    protected TextView loadingText;
    protected LoadingIndicator loadingIndicator;

    /**
     * Set only by a release at or past threshold. It is cleared after firing once, so a repeated
     * finish call does not notify the same listener again.
     */
    private OverscrollingListView.OnOverscrollActionDoneListener pendingDoneListener;

    private OverscrollView(Context context, String pullText, String releaseText, Runnable refreshAction, StartTimeStats stats) {
        super(context);
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/OverscrollView;-><init>(Landroid/content/Context;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Runnable;)V");
        // When disabled, this returns before any field is set or the layout is inflated, so the
        // view stays empty.
        if (!DexBridge.startMeasureIfSDKEnabled("im.getsocial|Lim/getsocial/sdk/ui/internal/views/OverscrollView;-><init>(Landroid/content/Context;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Runnable;)V")) {
            return;
        }
        this.pullText = pullText;
        this.releaseText = releaseText;
        this.refreshAction = refreshAction;

        inflate(getContext(), R.layout.overscroll_view, this);

        loadingText = (TextView) findViewById(R.id.text_view_loading);
        loadingIndicator = (LoadingIndicator) findViewById(R.id.progress_bar_loading);

        loadingText.setGravity(Gravity.CENTER);
        loadingIndicator.dim(0, 1.0F);

        NotificationViewStyler.create(getContext()).styleText(loadingText);
    }

    public OverscrollView(Context context, String pullText, String releaseText, Runnable refreshAction) {
        // logConstructorCall runs as the argument, so its log comes before super(context). The
        // stopMeasure here follows the whole private constructor.
        this(context, pullText, releaseText, refreshAction, logConstructorCall());
        StartTimeStats.getInstance().stopMeasure("Lim/getsocial/sdk/ui/internal/views/OverscrollView;-><init>(Landroid/content/Context;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Runnable;)V");
    }

    // Logs the public constructor call before delegating to the measuring constructor.
    private static StartTimeStats logConstructorCall() {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/OverscrollView;-><init>(Landroid/content/Context;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Runnable;)V");
        return StartTimeStats.getInstance();
    }

    public void showOverscrollText(int delta) {
        loadingText.setVisibility(View.VISIBLE);
        loadingIndicator.setVisibility(View.GONE);
        // Example with threshold 64 px: a delta of 63 shows pullText, and 64 shows releaseText.
        // This matches the >= test in handleOverscrollRelease.
        loadingText.setText(delta < threshold ? pullText : releaseText);
    }

    /**
     * Returns how far the list should stay overscrolled: threshold while refreshing, otherwise 0
     * to spring back. For example, a delta of 100 with threshold 64 returns 64. The listener is
     * stored only after refreshAction returns, so a finish call made from inside refreshAction
     * does not see it.
     */
    public int handleOverscrollRelease(int delta, OverscrollingListView.OnOverscrollActionDoneListener listener) {
        if (delta >= threshold) {
            loadingText.setVisibility(View.GONE);
            loadingIndicator.setVisibility(View.VISIBLE);

            refreshAction.run();
            pendingDoneListener = listener;
            return threshold;
        }
        return 0;
    }

    /**
     * Notifies the stored listener at most once, then hides the indicator. The loading text stays
     * hidden until the next onOverscroll makes it visible again.
     */
    public void finishOverscrollAction() {
        if (pendingDoneListener != null) {
            pendingDoneListener.onActionDone();
            pendingDoneListener = null;
        }
        loadingIndicator.setVisibility(View.GONE);
    }

    @Override
    public final int onOverscrollReleased(int delta, OverscrollingListView.OnOverscrollActionDoneListener listener) {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/OverscrollView;->getsocial(ILim/getsocial/sdk/ui/internal/views/OverscrollingListView$OnOverscrollActionDoneListener;)I");
        // When disabled, returns 0, so the list springs back and no refresh runs.
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            return 0;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("im.getsocial",
                "Lim/getsocial/sdk/ui/internal/views/OverscrollView;->getsocial(ILim/getsocial/sdk/ui/internal/views/OverscrollingListView$OnOverscrollActionDoneListener;)I");
        // Only the delegated work falls between startMeasure and stopMeasure.
        int result = handleOverscrollRelease(delta, listener);
        instance.stopMeasure("Lim/getsocial/sdk/ui/internal/views/OverscrollView;->getsocial(ILim/getsocial/sdk/ui/internal/views/OverscrollingListView$OnOverscrollActionDoneListener;)I");
        return result;
    }

    @Override
    public final void onOverscrollActionDone() {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/OverscrollView;->getsocial()V");
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/ui/internal/views/OverscrollView;->getsocial()V");
        finishOverscrollAction();
        instance.stopMeasure("Lim/getsocial/sdk/ui/internal/views/OverscrollView;->getsocial()V");
    }

    @Override
    public final void onOverscroll(int delta) {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/OverscrollView;->getsocial(I)V");
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/ui/internal/views/OverscrollView;->getsocial(I)V");
        showOverscrollText(delta);
        instance.stopMeasure("Lim/getsocial/sdk/ui/internal/views/OverscrollView;->getsocial(I)V");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When disabled, the header reports zero width and height, so it takes no space in the
        // layout.
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
