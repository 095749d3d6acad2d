/*
 * A recyclable feed row that shows one activity post: author, avatar, text with tappable mentions
 * and hashtags, media, an optional action button, like and comment counts, and the posted time.
 * The constructors build the child views through initViews, bind fills them from a post, and
 * setOnActivityEventListener routes taps through onClick and the text spans to one listener. The
 * last bound post is kept so that a later bind only redraws the parts that changed. onLayout cuts
 * overflowing text to maxLines and adds an ellipsis, and recycle frees media once the row is off
 * screen.
 */
package im.getsocial.sdk.ui.internal.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.safedk.android.internal.DexBridge;

import im.getsocial.sdk.activities.ActivityPost;
import im.getsocial.sdk.activities.Mention;
import im.getsocial.sdk.activities.PostAuthor;
import im.getsocial.sdk.internal.startup.EventRelay;
import im.getsocial.sdk.internal.startup.Inject;
import im.getsocial.sdk.internal.lifecycle2.DateFormatUtils;
import im.getsocial.sdk.sharedl10n.Localization;
import im.getsocial.sdk.ui.R;
import im.getsocial.sdk.ui.activities.feed.FeedContract;
import im.getsocial.sdk.ui.activities.feed.text.HashtagPatterns;
import im.getsocial.sdk.ui.internal.animation.AnimationOrder;
import im.getsocial.sdk.ui.internal.animation.NotificationViewStyler;
import im.getsocial.sdk.ui.internal.keyboard.ContentTouchListener;
import im.getsocial.sdk.ui.internal.sizing.DensityUtils;
import im.getsocial.sdk.ui.internal.sizing.model.DimensionValue;
import im.getsocial.sdk.ui.internal.views.recycling.Recyclable;

import java.util.List;
import java.util.regex.Matcher;

public class ActivityContainerView extends RelativeLayout implements View.OnClickListener, Recyclable {

    /**
     * Filled by EventRelay.inject in initViews; bind needs it to format the posted time.
     */
    @Inject
    Localization localization;

    /**
     * The post from the last bind, null until the first one; isBound tests it, and the listener
     * built by setActivityPostListener reads it at tap time.
     */
    private ActivityPost post;
    /**
     * Set only by setOnActivityEventListener; onClick and both span classes call it without a null
     * check.
     */
    private OnActivityEventListener eventListener;

    private NotificationViewStyler viewStyler;

    private ImageView userAvatarView;
    private TextView userNameView;
    private TextView contentView;
    private View extrasContainer;
    private TextView postedTimeView;
    private MediaContentView mediaContentView;
    private AssetButton actionButton;
    private TextView commentsView;
    private TextView commentsCountView;

    private TextView likesView;

    private TextView likesCountView;
    private AssetButton likeButton;
    private LinearLayout likesContainer;
    private AssetButton moreButton;
    private View dividerView;
    /**
     * Line limit shared by contentView.setMaxLines and the cut in onLayout.
     */
    private int maxLines;

    /**
     * Every callback is an empty no-op and the constructor is protected, so callers subclass it
     * and override only the events they handle.
     */
    public static class OnActivityEventListener {
        protected OnActivityEventListener() {
        }

        public void onActionClicked() {
        }

        public void onMoreClicked() {
        }

        public void onAvatarClicked() {
        }

        public void onLikeClicked() {
        }

        public void onMentionClicked(String mention) {
        }

        public void onMediaClicked() {
        }

        public void onContentClicked() {
        }

        public void onHashtagClicked(String tag) {
        }

        public void onCommentsClicked() {
        }

        public void onLikesClicked() {
        }
    }

    public ActivityContainerView(Context context) {
        super(context);
        initViews();
    }

    public ActivityContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ActivityContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(21)
    public ActivityContainerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * Runs from every constructor. Injection comes first so localization is ready for bind, and
     * the layout must be inflated into this view before any findViewById call can find the
     * children.
     */
    private void initViews() {
        EventRelay.inject(this);

        inflate(getContext(), R.layout.item_activity_post, this);

        viewStyler = NotificationViewStyler.create(getContext());

        userAvatarView = (ImageView) findViewById(R.id.image_view_user_avatar);
        userAvatarView.setContentDescription("User avatar");

        userNameView = (TextView) findViewById(R.id.text_view_user_name);
        userNameView.setContentDescription("User name");

        moreButton = (AssetButton) findViewById(R.id.button_more);
        moreButton.setContentDescription("More option");

        contentView = (TextView) findViewById(R.id.text_view_activity_text);
        contentView.setContentDescription("Text content");

        postedTimeView = (TextView) findViewById(R.id.text_view_posted_time);
        postedTimeView.setContentDescription("Posted at");

        extrasContainer = findViewById(R.id.container_extras);
        mediaContentView = (MediaContentView) findViewById(R.id.media_content);

        mediaContentView.setContentDescription("Media content");
        actionButton = (AssetButton) findViewById(R.id.button_action);
        actionButton.setContentDescription("Action button");

        commentsView = (TextView) findViewById(R.id.text_view_comments);
        commentsView.setContentDescription("Comments");
        commentsCountView = (TextView) findViewById(R.id.text_view_comments_count);
        commentsCountView.setContentDescription("Comments count");

        likesView = (TextView) findViewById(R.id.text_view_likes);
        likesView.setContentDescription("Likes");
        likesCountView = (TextView) findViewById(R.id.text_view_likes_count);
        likesCountView.setContentDescription("Likes count");

        likeButton = (AssetButton) findViewById(R.id.button_like);
        likeButton.setContentDescription("Like");
        dividerView = findViewById(R.id.divider);
        likesContainer = (LinearLayout) findViewById(R.id.container_likes);
        viewStyler.styleDivider(dividerView, true);
        viewStyler.styleActionButton(actionButton);
        viewStyler.styleUserName(userNameView);

        viewStyler.styleContent(contentView);

        viewStyler.stylePostedTime(postedTimeView);

        // The media view's aspect ratio comes from the shared sizing config, not from the layout
        // file.
        mediaContentView.setAspectRatio(DensityUtils.getInstance().getConfig().getElements()
                                                      .getMediaContent().getStyle().getValue());

        // Starts at one line; this needs contentView, so it must come after the lookup above.
        setMaxLines(1);
        ViewStyler.setMargins(extrasContainer, 0, 0, 0, DensityUtils.getInstance().dpToPx(10.0F));

        contentView.setClickable(true);
        // LinkMovementMethod is what hands taps to the ClickableSpans added by applyMentions and
        // applyHashtags; a plain TextView would ignore them.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setOnTouchListener(new ContentTouchListener());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Layout layout = contentView.getLayout();
        // Only when the laid-out text has more lines than the limit. With maxLines 1 and the first
        // line ending at index 40, the kept text is indices 0 to 38, which also drops the last
        // character of that line to make room for the ellipsis.
        if (layout != null && layout.getLineCount() > maxLines) {

            final CharSequence sequence = contentView.getText().subSequence(0, layout.getLineEnd(maxLines - 1) - 1);
            // setText is posted instead of called here, so the text changes after this layout pass
            // ends rather than in the middle of it.
            post(new Runnable() {
                @Override
                public void run() {

                    // Copying into a SpannableStringBuilder keeps the mention and hashtag spans
                    // that fall inside the kept text.
                    SpannableStringBuilder builder = new SpannableStringBuilder(sequence);
                    builder.append("\u2026");
                    contentView.setText(builder);
                }
            });
        }
    }

    @Override
    public final void recycle() {
        hideMediaIfHidden();
    }

    /**
     * isShown is false when this view or any parent is not VISIBLE, so only media that is actually
     * off screen gets released.
     */
    private void hideMediaIfHidden() {
        if (!isShown()) {
            mediaContentView.release();
        }
    }

    public final void bind(ActivityPost activityPost) {
        // The time is refreshed on every bind, even for the same post, before the early return
        // below.
        String date = DateFormatUtils.formatTimestamp(activityPost.getCreatedAt(), localization);
        postedTimeView.setText(date);
        postedTimeView.setContentDescription(DateFormatUtils.toContentDescription(date));

        // Rebinding an equal post stops here. Each block after this runs on the first bind or when
        // its own field differs from the previous post.
        if (isBound() && activityPost.equals(post)) {
            return;
        }

        if (!isBound() || activityPost.getCommentsCount() != post.getCommentsCount()) {
            viewStyler.bindCommentsCount(activityPost.getCommentsCount(), commentsCountView, commentsView);
        }

        if (!isBound() || activityPost.getLikesCount() != post.getLikesCount()) {
            // A zero count hides the whole likes container instead of showing "0".
            if (activityPost.getLikesCount() > 0) {
                likesContainer.setVisibility(View.VISIBLE);
                viewStyler.bindLikesCount(activityPost.getLikesCount(), likesCountView, likesView);
            } else {
                likesContainer.setVisibility(View.GONE);
            }

        }

        if (!isBound() || activityPost.isLikedByMe() != post.isLikedByMe()) {
            viewStyler.bindLikeButton(activityPost.isLikedByMe(), likeButton);
        }

        // Author, text, media and button are redrawn only when the post id changes. A post with
        // the same id but new text, media or button keeps what was shown before.
        if (!isBound() || !activityPost.getId().equals(post.getId())) {
            PostAuthor author = activityPost.getAuthor();
            userNameView.setText(author.getDisplayName());
            viewStyler.loadAvatar(author.getAvatarUrl(), userAvatarView);
            viewStyler.bindVerifiedBadge(author.isVerified(), userNameView);
            userNameView.setContentDescription(author.getDisplayName() + (author.isVerified() ? " verified" : ""));
            // The more button depends on whether the author is verified: the styler gets true for
            // unverified authors and false for verified ones.
            viewStyler.bindMoreButton(!author.isVerified(), moreButton);

            if (activityPost.hasText()) {
                String text = activityPost.getText();
                List<Mention> mentions = activityPost.getMentions();
                boolean textLinkable = activityPost.getAuthor().isVerified();
                contentView.setVisibility(VISIBLE);
                SpannableString spannable = new SpannableString(text);
                // Mentions are applied before hashtags. Each one adds a background, a click span
                // and a text color over the same range.
                applyMentions(spannable, mentions);
                applyHashtags(spannable);
                contentView.setLinkTextColor(DensityUtils.getInstance().resolveTextStyle(
                        DensityUtils.getInstance().getConfig().getElements()
                                    .getLinkStyle().getTextStyle()).getTextColor().getValue());
                contentView.setText(spannable);
                contentView.setContentDescription(text);
                if (textLinkable) {
                    // Only verified authors get web URLs turned into links. Everyone else passes
                    // an empty mask, so no URL links are added to their text.
                    Linkify.addLinks(contentView, Linkify.WEB_URLS);
                } else {
                    Linkify.addLinks(contentView, 0);
                }
            } else {
                contentView.setVisibility(GONE);
            }

            if (activityPost.hasVideo()) {
                mediaContentView.showVideo();
                mediaContentView.setVisibility(VISIBLE);
                // For video, the media view gets its own click handler that calls onMediaClicked.
                // For images, taps go through the media_content branch in onClick.
                mediaContentView.setContent(activityPost.getImageUrl(), activityPost.getVideoUrl(),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                eventListener.onMediaClicked();
                            }
                        });
            } else if (activityPost.hasImage()) {
                mediaContentView.setVisibility(VISIBLE);
                mediaContentView.showImageOnly(activityPost.getImageUrl());
            } else {
                // The view is set to GONE first, so isShown returns false and hideMediaIfHidden
                // always releases the media here.
                mediaContentView.setVisibility(GONE);
                hideMediaIfHidden();
            }

            if (activityPost.hasButton()) {
                actionButton.setVisibility(VISIBLE);
                actionButton.setText(activityPost.getButtonTitle());
                // The tag stores the button action; onClick only reports the tap, and the
                // listener's onActionClicked decides what to do with it.
                actionButton.setTag(activityPost.getButtonAction());
                actionButton.setContentDescription(activityPost.getButtonTitle());
            } else {
                actionButton.setVisibility(GONE);
            }
        }

        // Saved last, so every comparison above is made against the previously bound post.
        post = activityPost;

    }

    private void applyHashtags(Spannable spannable) {
        DimensionValue highlightColor = DensityUtils.getInstance().getConfig().getElements().getMentionStyle()
                                                    .getBackgroundColor();

        DimensionValue textColor = DensityUtils.getInstance().resolveTextStyle(DensityUtils.getInstance().getConfig().getElements().getLinkStyle().getTextStyle()).getTextColor();

        // Matches are searched in the text after the mention spans were added, so a hashtag inside
        // a mention gets a second set of spans over it.
        Matcher matcher = HashtagPatterns.pattern.matcher(spannable);

        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            // overly long hashtags are left unstyled
            if (end - start > 81) {
                continue;
            }
            spannable.setSpan(new BackgroundColorSpan(highlightColor.getValue()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new HashtagSpan(matcher.group()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(textColor.getValue()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private void applyMentions(Spannable spannable, List<Mention> mentions) {
        DimensionValue highlightColor = DensityUtils.getInstance().getConfig().getElements().getMentionStyle().getBackgroundColor();
        DimensionValue textColor = DensityUtils.getInstance().resolveTextStyle(DensityUtils.getInstance().getConfig().getElements().getLinkStyle()
                                                                                  .getTextStyle()).getTextColor();

        for (Mention mention : mentions) {
            // A mention is styled only if it is non-empty and ends inside the text. For "hi @ann"
            // (length 7), a range of 3 to 7 is styled, but a range of 3 to 8, or 5 to 5, is
            // skipped.
            boolean mentionInBounds = mention.getEndIndex() > mention.getStartIndex() && spannable.length() >= mention.getEndIndex();
            if (mentionInBounds) {
                int startIndex = mention.getStartIndex();
                int endIndex = mention.getEndIndex();
                spannable.setSpan(new BackgroundColorSpan(highlightColor.getValue()), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new MentionSpan(mention), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(textColor.getValue()), mention.getStartIndex(), mention.getEndIndex(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Calling this also turns on click handling for each child, the row itself included. Until
     * then, taps on those views do nothing in this class.
     */
    public final void setOnActivityEventListener(OnActivityEventListener listener) {
        eventListener = listener;
        likeButton.setOnClickListener(this);
        actionButton.setOnClickListener(this);
        commentsView.setOnClickListener(this);
        commentsCountView.setOnClickListener(this);
        likesView.setOnClickListener(this);
        likesCountView.setOnClickListener(this);
        userAvatarView.setOnClickListener(this);
        mediaContentView.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        contentView.setOnClickListener(this);
        // Only the like and more buttons get the AnimationOrder treatment.
        AnimationOrder.applyTo(likeButton);
        AnimationOrder.applyTo(moreButton);
        this.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.button_like) {
            eventListener.onLikeClicked();
        } else if (id == R.id.button_action) {
            eventListener.onActionClicked();
        } else if (id == R.id.text_view_comments || id == R.id.text_view_comments_count) {
            eventListener.onCommentsClicked();
        } else if (id == R.id.text_view_likes || id == R.id.text_view_likes_count) {
            eventListener.onLikesClicked();
        } else if (id == R.id.image_view_user_avatar) {
            eventListener.onAvatarClicked();
        } else if (id == R.id.media_content) {
            eventListener.onMediaClicked();
        } else if (id == R.id.button_more) {
            eventListener.onMoreClicked();
        } else {
            eventListener.onContentClicked();
        }
    }

    private boolean isBound() {
        return post != null;
    }

    public final void hideLikeButton() {
        likeButton.setVisibility(GONE);
    }

    public final void hideComments() {
        commentsView.setVisibility(GONE);
        commentsCountView.setVisibility(GONE);
    }

    public final void hideDivider() {
        viewStyler.styleDivider(dividerView, false);
    }

    /**
     * For readers only: no like button and no comments.
     */
    public final void hideActionButtons() {
        hideLikeButton();
        hideComments();
    }

    /**
     * The post above its comments: no divider under it.
     */
    public final void showAsHeader() {
        hideDivider();
    }

    /**
     * The taps on the bound post's like button, likes, comments, more button and action button go
     * to the listener with the post.
     */
    public final void setActivityPostListener(final FeedContract.Screen.MediaListener listener) {
        // Only five callbacks are overridden. Avatar, media, content, mention and hashtag taps
        // reach the base no-ops and are dropped.
        setOnActivityEventListener(new OnActivityEventListener() {
            @Override
            public void onLikeClicked() {
                listener.onLikeClicked(post);
            }

            @Override
            public void onLikesClicked() {
                listener.onLikesClicked(post);
            }

            @Override
            public void onCommentsClicked() {
                listener.onCommentsClicked(post);
            }

            @Override
            public void onMoreClicked() {
                listener.onMoreClicked(post);
            }

            @Override
            public void onActionClicked() {
                listener.onPostActionClicked(post);
            }
        });
    }

    /**
     * Draws as a link in the link color but without an underline, and reports the tapped mention
     * to eventListener.
     */
    private class MentionSpan extends ClickableSpan {
        private final Mention mention;

        /**
         * Creates the clickable span.
         */
        MentionSpan(Mention mention) {
            this.mention = mention;
        }

        @Override
        public void onClick(View widget) {
            String type = mention.getType();
            // A "user" mention reports its user id. For any other type, the type string itself is
            // passed to onMentionClicked.
            if ("user".equals(type)) {
                eventListener.onMentionClicked(mention.getUserId());
            } else {
                eventListener.onMentionClicked(type);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    }

    private class HashtagSpan extends ClickableSpan {
        private final String tag;

        HashtagSpan(String tag) {
            this.tag = tag;
        }

        @Override
        public void onClick(View widget) {
            // The first character of the match is dropped, so a match such as "#fun" is reported
            // as "fun".
            eventListener.onHashtagClicked(tag.substring(1));
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // If the DexBridge check fails, the row measures 0 by 0 and takes no space in its parent.
        if (DexBridge.isSDKEnabled("im.getsocial")) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            setMeasuredDimension(0, 0);
        }
    }

    /**
     * The value is also kept for the truncation in onLayout. initViews starts both at 1 line.
     */
    public final void setMaxLines(int lines) {
        maxLines = lines;
        // Limits drawing right away; the stored field only takes effect at the next layout, when
        // onLayout checks it.
        contentView.setMaxLines(lines);
    }
}
