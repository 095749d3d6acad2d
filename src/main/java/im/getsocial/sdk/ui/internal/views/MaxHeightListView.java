/*
 * Caps the list's measured height by replacing the parent's height spec with an AT_MOST spec built
 * from the stored limit. Each constructor, setMaxHeight and onMeasure writes a debug log and
 * starts and stops a timing entry keyed by a signature string. Public constructors fetch the stats
 * object before delegating to a private constructor, which starts the timing inside its super call
 * and stops it afterwards. setMaxHeight stores the limit that later onMeasure calls read.
 */
package im.getsocial.sdk.ui.internal.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ListView;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

/**
 * ListView whose measured height can be capped through setMaxHeight(int); each entry point logs and
 * is timed.
 */
public class MaxHeightListView extends ListView {

    /**
     * Package key passed to the enable check and prefixed to measurement keys.
     */
    private static final String SDK_PACKAGE = "im.getsocial";
    private static final String LOG_PREFIX = "GetSocial|SafeDK: Execution> ";

    /**
     * Signature strings serve both as log suffixes and as start/stop measurement keys, so each
     * start and its stop must use the same constant.
     */
    private static final String INIT_CONTEXT = "Lim/getsocial/sdk/ui/internal/views/MaxHeightListView;-><init>(Landroid/content/Context;)V";
    private static final String INIT_CONTEXT_ATTRS = "Lim/getsocial/sdk/ui/internal/views/MaxHeightListView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V";
    private static final String INIT_CONTEXT_ATTRS_STYLE = "Lim/getsocial/sdk/ui/internal/views/MaxHeightListView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V";
    private static final String INIT_CONTEXT_ATTRS_STYLE_RES = "Lim/getsocial/sdk/ui/internal/views/MaxHeightListView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;II)V";
    private static final String SET_MAX_HEIGHT = "Lim/getsocial/sdk/ui/internal/views/MaxHeightListView;->getsocial(I)V";
    private static final String ON_MEASURE = "Lim/getsocial/sdk/ui/internal/views/MaxHeightListView;->onMeasure(II)V";

    /**
     * Height limit in pixels; zero or any negative value means no cap.
     */
    private int maxHeight = 0;

    // Logs the public constructor call and returns the stats used to time it.
    private static StartTimeStats beginInit(String signature) {
        Logger.d(LOG_PREFIX + signature);
        return StartTimeStats.getInstance();
    }

    // Logs the inner constructor call and starts timing before the superclass constructor runs.
    private static Context enterInit(Context context, String signature) {
        Logger.d(LOG_PREFIX + signature);
        DexBridge.startMeasureIfSDKEnabled(SDK_PACKAGE + "|" + signature);
        return context;
    }

    private MaxHeightListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, StartTimeStats stats) {
        // enterInit runs as a super argument so logging and timing begin before the ListView
        // constructor executes, because no statement may come before a super call.
        super(enterInit(context, INIT_CONTEXT_ATTRS_STYLE_RES), attrs, defStyleAttr, defStyleRes);
        stats.stopMeasure(INIT_CONTEXT_ATTRS_STYLE_RES);
    }

    private MaxHeightListView(Context context, AttributeSet attrs, int defStyle, StartTimeStats stats) {
        super(enterInit(context, INIT_CONTEXT_ATTRS_STYLE), attrs, defStyle);
        stats.stopMeasure(INIT_CONTEXT_ATTRS_STYLE);
    }

    private MaxHeightListView(Context context, AttributeSet attrs, StartTimeStats stats) {
        super(enterInit(context, INIT_CONTEXT_ATTRS), attrs);
        stats.stopMeasure(INIT_CONTEXT_ATTRS);
    }

    private MaxHeightListView(Context context, StartTimeStats stats) {
        super(enterInit(context, INIT_CONTEXT));
        stats.stopMeasure(INIT_CONTEXT);
    }

    public MaxHeightListView(Context context) {
        this(context, beginInit(INIT_CONTEXT));
    }

    public MaxHeightListView(Context context, AttributeSet attrs) {
        this(context, attrs, beginInit(INIT_CONTEXT_ATTRS));
    }

    public MaxHeightListView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, beginInit(INIT_CONTEXT_ATTRS_STYLE));
    }

    /**
     * The four-argument ListView constructor this reaches exists only from API level 21.
     */
    @TargetApi (Build.VERSION_CODES.LOLLIPOP)
    public MaxHeightListView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        this(context, attrs, defStyleAttr, defStyleRes, beginInit(INIT_CONTEXT_ATTRS_STYLE_RES));
    }

    protected void safedk_MaxHeightListView_onMeasure_3acfb0f62713e19fc0565549260a4247(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: maxHeight 300 with a parent spec of EXACTLY 500 becomes AT_MOST 300, so the
        // list sizes to its content up to 300 pixels; the parent's height mode and size are
        // discarded.
        if (maxHeight > 0) {
            int heightAsMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, heightAsMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void safedk_MaxHeightListView_getsocial_d804afc337da7b4e857fc01df0612a43(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public final void setMaxHeight(int maxHeight) {
        Logger.d(LOG_PREFIX + SET_MAX_HEIGHT);
        // When the check fails the previous limit is kept and nothing is timed.
        if (!DexBridge.isSDKEnabled(SDK_PACKAGE)) {
            return;
        }
        StartTimeStats stats = StartTimeStats.getInstance();
        stats.startMeasure(SDK_PACKAGE, SET_MAX_HEIGHT);
        safedk_MaxHeightListView_getsocial_d804afc337da7b4e857fc01df0612a43(maxHeight);
        stats.stopMeasure(SET_MAX_HEIGHT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Logger.d(LOG_PREFIX + ON_MEASURE);
        if (!DexBridge.isSDKEnabled(SDK_PACKAGE)) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // When the check fails, the list is still measured by ListView but then reports a 0 by
            // 0 size.
            setMeasuredDimension(0, 0);
            return;
        }
        StartTimeStats stats = StartTimeStats.getInstance();
        stats.startMeasure(SDK_PACKAGE, ON_MEASURE);
        // Timing stops only after the body returns normally; an exception thrown by the body skips
        // stopMeasure.
        safedk_MaxHeightListView_onMeasure_3acfb0f62713e19fc0565549260a4247(widthMeasureSpec, heightMeasureSpec);
        stats.stopMeasure(ON_MEASURE);
    }
}
