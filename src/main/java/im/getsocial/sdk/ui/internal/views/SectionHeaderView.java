/*
 * Shows a section header for the notification center: a title and a "more" button inflated from a
 * layout, styled, and forwarding clicks to an EventDelegate. Each public constructor logs through
 * SafeDK and delegates to a private constructor. That constructor calls the matching super
 * constructor, runs init only when DexBridge reports the SDK enabled, and then the public
 * constructor stops the timing measure. setTitle and setDelegate wrap applyTitle and storeDelegate
 * in the same enabled check with start and stop timing, and onMeasure collapses the view to zero
 * size while the SDK is disabled. The delegate is written by storeDelegate and read through
 * getDelegate when the button is clicked.
 */
package im.getsocial.sdk.ui.internal.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.sdk.ui.R;
import im.getsocial.sdk.ui.internal.animation.AnimationOrder;
import im.getsocial.sdk.ui.internal.animation.NotificationViewStyler;

public class SectionHeaderView extends RelativeLayout {

    /**
     * Holds the result of inflating into this view; because this view is passed as the parent,
     * inflate returns this view itself, so styling applied to container lands on the whole header.
     */
    private View container;
    /**
     * titleView and moreButton are assigned only in inflateViews, so they remain null if the
     * constructor's enabled check skipped init.
     */
    private TextView titleView;
    private AssetButton moreButton;
    /**
     * Receiver of more-button clicks; null until storeDelegate is called, and replaced by each
     * later call.
     */
    private EventDelegate delegate;

    public SectionHeaderView(Context context) {
        // logExecution runs while the arguments are evaluated, so the log entry is written before
        // the superclass constructor runs; the returned StartTimeStats makes the call resolve to
        // the private overload.
        this(context, logExecution("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/SectionHeaderView;-><init>(Landroid/content/Context;)V"));
        // Runs only after the private constructor, including any init, has returned, so the timing
        // for this constructor covers inflation and styling.
        StartTimeStats.getInstance().stopMeasure("Lim/getsocial/sdk/ui/internal/views/SectionHeaderView;-><init>(Landroid/content/Context;)V");
    }

    public SectionHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, logExecution("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/SectionHeaderView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V"));
        StartTimeStats.getInstance().stopMeasure("Lim/getsocial/sdk/ui/internal/views/SectionHeaderView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V");
    }

    public SectionHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, logExecution("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/SectionHeaderView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V"));
        StartTimeStats.getInstance().stopMeasure("Lim/getsocial/sdk/ui/internal/views/SectionHeaderView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V");
    }

    /**
     * Usable only on API 21 and later, since the four-argument RelativeLayout constructor it
     * reaches exists from Lollipop on.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SectionHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(context, attrs, defStyleAttr, defStyleRes, logExecution("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/SectionHeaderView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;II)V"));
        StartTimeStats.getInstance().stopMeasure("Lim/getsocial/sdk/ui/internal/views/SectionHeaderView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;II)V");
    }

    /**
     * The trailing StartTimeStats keeps this signature apart from the public one-argument
     * constructor; inflation happens only when startMeasureIfSDKEnabled returns true, otherwise
     * the view stays empty with null child fields.
     */
    private SectionHeaderView(Context context, StartTimeStats stats) {
        super(context);
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/SectionHeaderView;-><init>(Landroid/content/Context;)V");
        if (DexBridge.startMeasureIfSDKEnabled("im.getsocial|Lim/getsocial/sdk/ui/internal/views/SectionHeaderView;-><init>(Landroid/content/Context;)V")) {
            init();
        }
    }

    private SectionHeaderView(Context context, AttributeSet attrs, StartTimeStats stats) {
        super(context, attrs);
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/SectionHeaderView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V");
        if (DexBridge.startMeasureIfSDKEnabled("im.getsocial|Lim/getsocial/sdk/ui/internal/views/SectionHeaderView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V")) {
            init();
        }
    }

    private SectionHeaderView(Context context, AttributeSet attrs, int defStyleAttr, StartTimeStats stats) {
        super(context, attrs, defStyleAttr);
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/SectionHeaderView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V");
        if (DexBridge.startMeasureIfSDKEnabled("im.getsocial|Lim/getsocial/sdk/ui/internal/views/SectionHeaderView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V")) {
            init();
        }
    }

    private SectionHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, StartTimeStats stats) {
        super(context, attrs, defStyleAttr, defStyleRes);
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/SectionHeaderView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;II)V");
        if (DexBridge.startMeasureIfSDKEnabled("im.getsocial|Lim/getsocial/sdk/ui/internal/views/SectionHeaderView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;II)V")) {
            init();
        }
    }

    // Logs the SafeDK execution entry and returns the shared timing stats.
    private static StartTimeStats logExecution(String message) {
        Logger.d(message);
        return StartTimeStats.getInstance();
    }

    /**
     * Plain field read with no logging or enabled check; getDelegate calls it inside its timing
     * window.
     */
    static EventDelegate readDelegate(SectionHeaderView view) {
        return view.delegate;
    }

    /**
     * Returns null without reading the field when the SDK is disabled; otherwise the read is
     * bracketed by startMeasure and stopMeasure under the same signature string used in the log
     * line.
     */
    static EventDelegate getDelegate(SectionHeaderView view) {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/SectionHeaderView;->getsocial(Lim/getsocial/sdk/ui/internal/views/SectionHeaderView;)Lim/getsocial/sdk/ui/internal/views/SectionHeaderView$EventDelegate;");
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            return null;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("im.getsocial",
                "Lim/getsocial/sdk/ui/internal/views/SectionHeaderView;->getsocial(Lim/getsocial/sdk/ui/internal/views/SectionHeaderView;)Lim/getsocial/sdk/ui/internal/views/SectionHeaderView$EventDelegate;");
        EventDelegate eventDelegate = readDelegate(view);
        instance.stopMeasure("Lim/getsocial/sdk/ui/internal/views/SectionHeaderView;->getsocial(Lim/getsocial/sdk/ui/internal/views/SectionHeaderView;)Lim/getsocial/sdk/ui/internal/views/SectionHeaderView$EventDelegate;");
        return eventDelegate;
    }

    /**
     * A second enabled check after the constructor's; inflation happens only if both pass, and the
     * timing pair brackets inflateViews alone.
     */
    private void init() {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/SectionHeaderView;->getsocial()V");
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/ui/internal/views/SectionHeaderView;->getsocial()V");
        inflateViews();
        instance.stopMeasure("Lim/getsocial/sdk/ui/internal/views/SectionHeaderView;->getsocial()V");
    }

    private void inflateViews() {
        // The layout's children are attached to this view first, so the findViewById lookups below
        // can find them; the button_more element must be an AssetButton or the cast throws
        // ClassCastException.
        container = inflate(getContext(), R.layout.sectionheader_notificationcenter, this);
        titleView = (TextView) findViewById(R.id.text_view_title);
        moreButton = (AssetButton) findViewById(R.id.button_more);

        // Gives screen readers a spoken label for the button.
        moreButton.setContentDescription("More option");

        // Styling runs after the lookups because each call needs the resolved child views;
        // container is this view, so styleBackground applies to the whole header.
        NotificationViewStyler styler = NotificationViewStyler.create(getContext());
        styler.bindMoreButton(true, moreButton);
        styler.styleTitle(titleView);
        styler.styleBackground(container);

        moreButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delegate is looked up at click time, so one set after inflation is still
                // used; getDelegate returns null when the SDK is disabled or none is stored, so
                // clicks need both a stored delegate and an enabled SDK.
                getDelegate(SectionHeaderView.this).onMoreButtonClicked();
            }
        });

        AnimationOrder.applyTo(moreButton);
    }

    /**
     * Guarded, timed entry point for applyTitle; when the SDK is disabled the call does nothing
     * and the previous title and button state remain.
     */
    public final void setTitle(String title, boolean showMoreOption) {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/SectionHeaderView;->getsocial(Ljava/lang/String;Z)V");
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("im.getsocial",
                "Lim/getsocial/sdk/ui/internal/views/SectionHeaderView;->getsocial(Ljava/lang/String;Z)V");
        applyTitle(title, showMoreOption);
        instance.stopMeasure("Lim/getsocial/sdk/ui/internal/views/SectionHeaderView;->getsocial(Ljava/lang/String;Z)V");
    }

    /**
     * Has no enabled check and needs inflateViews to have run; GONE rather than INVISIBLE, so with
     * showMoreOption false the button also gives up its space in the layout.
     */
    public void applyTitle(String title, boolean showMoreOption) {
        moreButton.setVisibility(showMoreOption ? VISIBLE : GONE);

        titleView.setText(title);
    }

    /**
     * Same guard and timing as setTitle around storeDelegate; while the SDK is disabled the
     * previous delegate stays in place.
     */
    public final void setDelegate(EventDelegate delegate) {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/SectionHeaderView;->getsocial(Lim/getsocial/sdk/ui/internal/views/SectionHeaderView$EventDelegate;)V");
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("im.getsocial",
                "Lim/getsocial/sdk/ui/internal/views/SectionHeaderView;->getsocial(Lim/getsocial/sdk/ui/internal/views/SectionHeaderView$EventDelegate;)V");
        storeDelegate(delegate);
        instance.stopMeasure("Lim/getsocial/sdk/ui/internal/views/SectionHeaderView;->getsocial(Lim/getsocial/sdk/ui/internal/views/SectionHeaderView$EventDelegate;)V");
    }

    /**
     * Public store with no enabled check; passing null clears the delegate.
     */
    public void storeDelegate(EventDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // While the SDK is disabled the view reports 0 by 0; setMeasuredDimension must still be
        // called before returning, since Android's measure throws IllegalStateException otherwise.
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Callback implemented by the owner of the header; onMoreButtonClicked fires on the UI thread
     * each time the more button is tapped.
     */
    public interface EventDelegate {

        void onMoreButtonClicked();
    }
}
