/*
 * Renders one notification as a list row with an avatar, title, content text, creation time, a
 * more button and a row of at most two action buttons. Each public constructor, onLayout, bind and
 * isFriendRequest first asks DexBridge whether the SDK is enabled and wraps the real work in
 * StartTimeStats start and stop measurements. The real work lives in doInitViews, doLayout, doBind
 * and checkFriendRequest. Construction inflates the layout and routes every click to the
 * EventDelegate. bind fills the views and rebuilds the button row, and the next layout pass may
 * post a one-time height change for wrapped content text. The heightAdjusted flag links these
 * steps: doBind clears it and doLayout sets it.
 */
package im.getsocial.sdk.ui.internal.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.safedk.android.SafeDK;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.sdk.internal.startup.EventRelay;
import im.getsocial.sdk.internal.startup.Inject;
import im.getsocial.sdk.internal.lifecycle2.DateFormatUtils;
import im.getsocial.sdk.pushnotifications.ActionButton;
import im.getsocial.sdk.pushnotifications.Notification;
import im.getsocial.sdk.sharedl10n.Localization;
import im.getsocial.sdk.ui.R;
import im.getsocial.sdk.ui.internal.animation.AnimationOrder;
import im.getsocial.sdk.ui.internal.animation.NotificationViewStyler;
import im.getsocial.sdk.ui.internal.sizing.DensityUtils;

/**
 * A RelativeLayout whose children all come from the inflated item_notification layout. Its child
 * view fields stay null if the SDK was disabled when the view was constructed.
 */
public class NotificationContainerView extends RelativeLayout {

    /**
     * Receives user input from the row. The row background, title and content text all go to
     * onNotificationClick, and the more button goes to onMoreClick. Each action button passes its
     * own ActionButton, including the confirm and delete actions that doBind builds for friend
     * requests.
     */
    public interface EventDelegate {
        void onMoreClick();

        void onNotificationClick();

        void onActionButtonClick(ActionButton actionButton);
    }

    /**
     * May be null at any time. Every click listener checks it first, so clicks that arrive before
     * a delegate is set are dropped silently.
     */
    public EventDelegate eventDelegate;

    private ImageView avatarView;
    private TextView titleText;
    private TextView contentText;
    private AssetButton moreButton;
    private TextView createdAtText;
    private View divider;

    /**
     * The notification last bound. doBind compares the incoming notification to it with equals and
     * skips all work when they match.
     */
    private Notification notification;

    /**
     * Assigned only in doInitViews, together with the view fields below. doBind and doLayout rely
     * on it having run.
     */
    private NotificationViewStyler styler;
    private LinearLayout actionButtonsContainer;
    // The buttons' height from the layout, which a shown button row gets back after HeightAnimation
    private int actionButtonsHeight;
    /**
     * Set once the content height has been posted for the current notification. This stops
     * doLayout from posting again on every later layout pass until doBind clears it.
     */
    private boolean heightAdjusted;

    /**
     * Filled by EventRelay.inject at the start of doInitViews, before any strings are read from
     * it.
     */
    @Inject
    Localization localization;

    // SafeDK instrumentation: logs the call and hands out the timing stats used around it
    private static StartTimeStats logExecution(String message) {
        Logger.d(message);
        return StartTimeStats.getInstance();
    }

    /**
     * The StartTimeStats argument is never read here. It gives each private constructor a
     * signature that differs from its public counterpart. That lets the public constructor
     * evaluate logExecution as an argument before the superclass constructor runs. Views are
     * inflated only when startMeasureIfSDKEnabled returns true.
     */
    private NotificationContainerView(Context context, StartTimeStats stats) {
        super(context);
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/NotificationContainerView;-><init>(Landroid/content/Context;)V");
        if (DexBridge.startMeasureIfSDKEnabled("im.getsocial|Lim/getsocial/sdk/ui/internal/views/NotificationContainerView;-><init>(Landroid/content/Context;)V")) {
            initialize();
        }
    }

    private NotificationContainerView(Context context, AttributeSet attrs, StartTimeStats stats) {
        super(context, attrs);
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/NotificationContainerView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V");
        if (DexBridge.startMeasureIfSDKEnabled("im.getsocial|Lim/getsocial/sdk/ui/internal/views/NotificationContainerView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V")) {
            initialize();
        }
    }

    private NotificationContainerView(Context context, AttributeSet attrs, int defStyle, StartTimeStats stats) {
        super(context, attrs, defStyle);
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/NotificationContainerView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V");
        if (DexBridge.startMeasureIfSDKEnabled("im.getsocial|Lim/getsocial/sdk/ui/internal/views/NotificationContainerView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V")) {
            initialize();
        }
    }

    @TargetApi(21)
    private NotificationContainerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, StartTimeStats stats) {
        super(context, attrs, defStyleAttr, defStyleRes);
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/NotificationContainerView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;II)V");
        if (DexBridge.startMeasureIfSDKEnabled("im.getsocial|Lim/getsocial/sdk/ui/internal/views/NotificationContainerView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;II)V")) {
            initialize();
        }
    }

    /**
     * After the private constructor returns, this stops the measurement opened under the same key
     * by startMeasureIfSDKEnabled. The other three public constructors follow the same pattern.
     */
    public NotificationContainerView(Context context) {
        this(context, logExecution("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/NotificationContainerView;-><init>(Landroid/content/Context;)V"));
        StartTimeStats.getInstance().stopMeasure("Lim/getsocial/sdk/ui/internal/views/NotificationContainerView;-><init>(Landroid/content/Context;)V");
    }

    public NotificationContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, logExecution("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/NotificationContainerView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V"));
        StartTimeStats.getInstance().stopMeasure("Lim/getsocial/sdk/ui/internal/views/NotificationContainerView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V");
    }

    public NotificationContainerView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, logExecution("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/NotificationContainerView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V"));
        StartTimeStats.getInstance().stopMeasure("Lim/getsocial/sdk/ui/internal/views/NotificationContainerView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V");
    }

    @TargetApi(21)
    public NotificationContainerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(context, attrs, defStyleAttr, defStyleRes, logExecution("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/NotificationContainerView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;II)V"));
        StartTimeStats.getInstance().stopMeasure("Lim/getsocial/sdk/ui/internal/views/NotificationContainerView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;II)V");
    }

    /**
     * When the SDK is disabled this returns before doInitViews runs, so no children are inflated
     * and every view field stays null. onMeasure then reports a zero size.
     */
    private void initialize() {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/NotificationContainerView;->attribution()V");
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            return;
        }
        StartTimeStats stats = StartTimeStats.getInstance();
        stats.startMeasure("im.getsocial",
                "Lim/getsocial/sdk/ui/internal/views/NotificationContainerView;->attribution()V");
        doInitViews();
        stats.stopMeasure("Lim/getsocial/sdk/ui/internal/views/NotificationContainerView;->attribution()V");
    }

    /**
     * A plain field read with no enabled check or measurement. contentTextOf calls it once those
     * checks have passed.
     */
    static TextView readContentText(NotificationContainerView view) {
        return view.contentText;
    }

    /**
     * When the SDK is disabled this returns a new TextView on the application context rather than
     * the row's own view. A caller such as ApplyContentHeight therefore always gets a non-null
     * view, but its changes never reach the row.
     */
    static TextView contentTextOf(NotificationContainerView view) {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/NotificationContainerView;->getsocial(Lim/getsocial/sdk/ui/internal/views/NotificationContainerView;)Landroid/widget/TextView;");
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            return new TextView(SafeDK.getInstance().getApplicationContext());
        }
        StartTimeStats stats = StartTimeStats.getInstance();
        stats.startMeasure("im.getsocial",
                "Lim/getsocial/sdk/ui/internal/views/NotificationContainerView;->getsocial(Lim/getsocial/sdk/ui/internal/views/NotificationContainerView;)Landroid/widget/TextView;");
        TextView textView = readContentText(view);
        stats.stopMeasure("Lim/getsocial/sdk/ui/internal/views/NotificationContainerView;->getsocial(Lim/getsocial/sdk/ui/internal/views/NotificationContainerView;)Landroid/widget/TextView;");
        return textView;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/NotificationContainerView;->onLayout(ZIIII)V");
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            super.onLayout(changed, l, t, r, b);
            return;
        }
        StartTimeStats stats = StartTimeStats.getInstance();
        stats.startMeasure("im.getsocial",
                "Lim/getsocial/sdk/ui/internal/views/NotificationContainerView;->onLayout(ZIIII)V");
        doLayout(changed, l, t, r, b);
        stats.stopMeasure("Lim/getsocial/sdk/ui/internal/views/NotificationContainerView;->onLayout(ZIIII)V");
    }

    /**
     * Runs the normal RelativeLayout layout first, so the content TextView has a text Layout to
     * inspect. No Layout means the text has not been laid out yet, so nothing is posted and a
     * later pass tries again.
     */
    protected void doLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        Layout textViewLayout = this.contentText.getLayout();

        if (textViewLayout != null) {
            int lines = this.contentText.getLineCount();
            int height = textViewLayout.getHeight();

            // Example: the content wraps to 3 lines whose Layout height is 150 px. A Runnable that
            // calls setHeight(150) is posted to run after this layout pass rather than inside it.
            // The flag then stops any repost until the next doBind.
            if (lines > 1 && !heightAdjusted) {
                post(new ApplyContentHeight(this, height));
                heightAdjusted = true;
            }
        }
    }

    /**
     * When the SDK is disabled this returns without touching the views, so the row keeps whatever
     * it showed before.
     */
    public final void bind(Notification notification) {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/NotificationContainerView;->getsocial(Lim/getsocial/sdk/pushnotifications/Notification;)V");
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            return;
        }
        StartTimeStats stats = StartTimeStats.getInstance();
        stats.startMeasure("im.getsocial",
                "Lim/getsocial/sdk/ui/internal/views/NotificationContainerView;->getsocial(Lim/getsocial/sdk/pushnotifications/Notification;)V");
        doBind(notification);
        stats.stopMeasure("Lim/getsocial/sdk/ui/internal/views/NotificationContainerView;->getsocial(Lim/getsocial/sdk/pushnotifications/Notification;)V");
    }

    public void doBind(Notification notification) {
        // Binding an equal notification again returns right away. The height flag, button row and
        // text are left as they were, and no collapse animation runs.
        if (!notification.equals(this.notification)) {
            this.notification = notification;
        } else {
            return;
        }

        // A different notification may wrap differently, so the next layout pass must measure its
        // content again.
        heightAdjusted = false;

        // The status comparison ignores case. Any status other than "unread", including null,
        // takes the read styling.
        if ("unread".equalsIgnoreCase(this.notification.getStatus())) {
            styler.styleUnread(this);
        } else {
            styler.styleRead(this);
        }

        styler.loadAvatar(this.notification.getSender().getAvatarUrl(), avatarView);
        styler.bindMoreButton(true, moreButton);

        String titleTxt = this.notification.getTitle();
        String contentTxt = this.notification.getText();
        boolean displayTitleAsContent = false;

        // The title must not be null because isEmpty is called on it. Example: title "" and text
        // "Hi" puts "Hi" into the title view with text styling and hides the content view. If both
        // are empty, the title view is hidden too.
        if (titleTxt.isEmpty()) {
            displayTitleAsContent = true;
            titleTxt = this.notification.getText();
            contentTxt = null;
        }

        if (titleTxt.isEmpty()) {
            titleText.setVisibility(View.GONE);
        } else {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(titleTxt);
            titleText.setContentDescription(titleTxt);
            titleText.setClickable(true);

            if (displayTitleAsContent) {
                styler.styleText(titleText);
            } else {
                styler.styleTitle(titleText);
            }
        }

        // A friend request the user has already consumed shows the localized confirmation string
        // as its content. This replaces any text, even when the text was moved into the title
        // above.
        if (isFriendRequest() && this.notification.getStatus().equalsIgnoreCase("consumed")) {
            contentTxt = localization.strings().NCUIFriendRequestConfirmationText;
        }

        if (contentTxt == null || contentTxt.isEmpty()) {
            contentText.setVisibility(View.GONE);
        } else {
            contentText.setVisibility(View.VISIBLE);
            contentText.setText(contentTxt);
            contentText.setClickable(true);
            contentText.setContentDescription(contentTxt);
            styler.styleText(contentText);
        }

        // Show or remove actions buttons if needed
        int previousChildCount = actionButtonsContainer.getChildCount();
        // The child count is read before clearing. The collapse animation further down can then
        // tell a row that just lost its buttons from one that never had any.
        actionButtonsContainer.removeAllViews();

        // A consumed friend request leaves the container empty but does not change its visibility
        // or height. If buttons were shown before, the collapse animation below shrinks it.
        if (isFriendRequest() && this.notification.getStatus().equalsIgnoreCase("consumed")) {
            // Do not show any buttons
        } else if (isFriendRequest()) {
            actionButtonsContainer.setVisibility(View.VISIBLE);
            // The height from the layout is restored here because an earlier HeightAnimation may
            // have left this container at 1 px.
            actionButtonsContainer.getLayoutParams().height = actionButtonsHeight;
            styler.applyIndent(actionButtonsContainer, 35);

            // Confirm button
            AssetButton confirmButton = new AssetButton(getContext());
            // Built locally with the id "consume", the same id the switch below styles as primary.
            // The delegate receives it just like a server-provided action.
            final ActionButton confirmAction = ActionButton.create(localization.strings().NCUIFriendRequestConfirmButton, "consume");
            confirmButton.setText(confirmAction.getTitle());
            confirmButton.setContentDescription(confirmAction.getTitle());
            confirmButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (eventDelegate != null) {
                        eventDelegate.onActionButtonClick(confirmAction);
                    }
                }
            });
            confirmButton.requestTextFit();

            styler.stylePrimaryButton(confirmButton);
            actionButtonsContainer.addView(confirmButton);


            // Delete button
            AssetButton deleteButton = new AssetButton(getContext());
            deleteButton.setText(localization.strings().NCUIFriendRequestDeleteButton);
            deleteButton.setContentDescription(localization.strings().NCUIFriendRequestDeleteButton);
            // Built with the id "ignore", matching the id the switch below styles as secondary.
            final ActionButton deleteAction = ActionButton.create(localization.strings().NCUIFriendRequestDeleteButton, "ignore");
            deleteButton.setText(deleteAction.getTitle());
            deleteButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (eventDelegate != null) {
                        eventDelegate.onActionButtonClick(deleteAction);
                    }
                }
            });
            deleteButton.requestTextFit();

            styler.styleSecondaryButton(deleteButton);
            actionButtonsContainer.addView(deleteButton);
        } else if (this.notification.getActionButtons() == null || this.notification.getActionButtons().isEmpty()) {
            actionButtonsContainer.setVisibility(View.GONE);
        } else {
            actionButtonsContainer.setVisibility(View.VISIBLE);
            actionButtonsContainer.getLayoutParams().height = actionButtonsHeight;
            styler.applyIndent(actionButtonsContainer, 35);

            for (int i = 0; i < this.notification.getActionButtons().size(); ++i) {
                // Max number of action buttons is 2, after that we start ignoring next ones
                if (i == 2) {
                    break;
                }

                final ActionButton actionButton = this.notification.getActionButtons().get(i);

                AssetButton actionButtonView = new AssetButton(getContext());

                // The id decides the styling: "ignore" is secondary, "consume" is primary, and any
                // other id gets the default look. A null id throws NullPointerException, because a
                // switch on a String calls hashCode.
                switch (actionButton.getId()) {
                    case "ignore":
                        styler.styleSecondaryButton(actionButtonView);
                        break;
                    case "consume":
                        styler.stylePrimaryButton(actionButtonView);
                        break;
                    default:
                        styler.styleDefaultButton(actionButtonView);
                        break;
                }

                actionButtonView.setText(actionButton.getTitle());
                actionButtonView.setContentDescription(actionButton.getTitle());
                // The tag is the button's index in the notification's action list, which is 0 or 1
                // given the cap above.
                actionButtonView.setTag(i);
                actionButtonView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (eventDelegate != null) {
                            eventDelegate.onActionButtonClick(actionButton);
                        }
                    }
                });
                actionButtonView.requestTextFit();

                actionButtonsContainer.addView(actionButtonView);
            }
        }

        // A lone button keeps its left, top and bottom padding, and its right padding is set to 10
        // dp converted to pixels.
        if (actionButtonsContainer.getChildCount() == 1) {
            View v = actionButtonsContainer.getChildAt(0);
            int paddingLeft = (v.getPaddingLeft());
            int paddingTop = (v.getPaddingTop());
            int paddingBottom = (v.getPaddingBottom());
            v.setPadding(paddingLeft, paddingTop, DensityUtils.getInstance().dpToPx(10.0F), paddingBottom);
        }

        // Two buttons are styled as a pair. The second is then registered with AnimationOrder with
        // Placement.AFTER relative to the first.
        if (actionButtonsContainer.getChildCount() == 2) {
            styler.styleButtonPair(actionButtonsContainer.getChildAt(0), actionButtonsContainer.getChildAt(1));
            AnimationOrder.attach(actionButtonsContainer.getChildAt(1), actionButtonsContainer.getChildAt(0), AnimationOrder.Placement.AFTER);
        }

        int actionButtonsCount = actionButtonsContainer.getChildCount();

        // The collapse runs only when the row goes from some buttons to none. Example: going from
        // 2 buttons to 0 starts a 300 ms animation. Going from 0 to 0 starts none, so an already
        // collapsed row is not animated again.
        if (actionButtonsCount == 0 && actionButtonsCount != previousChildCount) {
            HeightAnimation heightAnimation = new HeightAnimation(actionButtonsContainer);
            heightAnimation.setDuration(300);
            startAnimation(heightAnimation);
        }

        // The same formatted string is both shown and passed to toContentDescription, so the
        // visible and spoken time come from one value.
        String buttonTitle = DateFormatUtils.formatTimestamp(this.notification.getCreatedAt(), localization);
        createdAtText.setText(buttonTitle);
        createdAtText.setContentDescription(DateFormatUtils.toContentDescription(buttonTitle));
        createdAtText.setClickable(true);

        styler.styleDivider(divider, false);
    }

    /**
     * Returns false when the SDK is disabled. Both friend-request branches in doBind are then
     * skipped, and the notification's own action buttons are used instead.
     */
    private boolean isFriendRequest() {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/NotificationContainerView;->getsocial()Z");
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            return false;
        }
        StartTimeStats stats = StartTimeStats.getInstance();
        stats.startMeasure("im.getsocial",
                "Lim/getsocial/sdk/ui/internal/views/NotificationContainerView;->getsocial()Z");
        boolean friendRequest = checkFriendRequest();
        stats.stopMeasure("Lim/getsocial/sdk/ui/internal/views/NotificationContainerView;->getsocial()Z");
        return friendRequest;
    }

    private boolean checkFriendRequest() {
        // A notification without an action is never a friend request. Otherwise the action type
        // must equal "add_friend", ignoring case.
        if (this.notification.getAction() != null) {
            return "add_friend".equalsIgnoreCase(this.notification.getAction().getType());
        }

        return false;
    }

    private void doInitViews() {
        // Injection comes first so that localization is set before doBind reads strings from it.
        EventRelay.inject(this);
        inflate(getContext(), R.layout.item_notification, this);

        styler = NotificationViewStyler.create(getContext());

        avatarView = (ImageView) findViewById(R.id.image_view_user_avatar);
        avatarView.setContentDescription("User avatar");
        titleText = (TextView) findViewById(R.id.text_view_title);
        titleText.setContentDescription("Title");
        moreButton = (AssetButton) findViewById(R.id.button_more);
        moreButton.setContentDescription("More option");
        contentText = (TextView) findViewById(R.id.text_view_text);
        contentText.setContentDescription("Text content");
        createdAtText = (TextView) findViewById(R.id.text_view_created_at);
        createdAtText.setContentDescription("Created at");
        divider = findViewById(R.id.divider);
        actionButtonsContainer = (LinearLayout) findViewById(R.id.action_button_section);
        // Read straight after inflation, before any HeightAnimation can change the container's
        // layout params.
        actionButtonsHeight = actionButtonsContainer.getLayoutParams().height;

        styler.styleDivider(divider, false);
        styler.styleTitle(titleText);
        styler.styleText(contentText);
        styler.styleCreatedAt(createdAtText);
        // Content starts limited to one line. doLayout only posts a height change when the
        // TextView reports more than one line.
        contentText.setMaxLines(1);

        moreButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (eventDelegate != null) {
                    eventDelegate.onMoreClick();
                }
            }
        });

        titleText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (eventDelegate != null) {
                    eventDelegate.onNotificationClick();
                }
            }
        });

        contentText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (eventDelegate != null) {
                    eventDelegate.onNotificationClick();
                }
            }
        });

        // Taps on the row outside the title, content, more button and action buttons also count as
        // a notification click.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (eventDelegate != null) {
                    eventDelegate.onNotificationClick();
                }
            }
        });

        AnimationOrder.applyTo(moreButton);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With the SDK disabled the children were never inflated, so the row measures as zero by
        // zero and takes no space.
        if (DexBridge.isSDKEnabled("im.getsocial")) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            setMeasuredDimension(0, 0);
        }
    }

    /**
     * Shrinks a view's LinearLayout height from the value it had when the animation was created
     * down to 1 px. The target must sit in a LinearLayout, since its params are cast to that type.
     * The final 1 px height persists until doBind writes actionButtonsHeight back.
     */
    private static class HeightAnimation extends Animation {
        private final int startHeight;
        private final View target;
        private final LinearLayout.LayoutParams layoutParams;

        HeightAnimation(View target) {
            this.layoutParams = (LinearLayout.LayoutParams) target.getLayoutParams();
            this.target = target;
            startHeight = this.layoutParams.height;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            System.out.println("### changing height from " + startHeight);
            System.out.println("### changing height to " + 1);
            // A linear blend from startHeight to 1. Example: with a start of 120, an
            // interpolatedTime of 0.5 gives (int)(0.5 + 60) = 60, and an interpolatedTime of 1
            // gives 1.
            layoutParams.height = (int) (1 * interpolatedTime + startHeight * (1 - interpolatedTime));
            // The modified params are set back and a layout is requested on every frame, so each
            // step of the shrink actually appears on screen.
            target.setLayoutParams(layoutParams);
            target.requestLayout();
        }
    }

    /**
     * Posted by doLayout to give the content text the pixel height of its wrapped Layout. It goes
     * through contentTextOf, so with the SDK disabled the height lands on a detached TextView
     * instead.
     */
    static class ApplyContentHeight implements Runnable {
        final NotificationContainerView owner;
        final int height;

        ApplyContentHeight(NotificationContainerView owner, int height)
        {
            this.owner = owner;
            this.height = height;
        }

        public void run() {
            NotificationContainerView.contentTextOf(this.owner).setHeight(this.height);
        }
    }
}
