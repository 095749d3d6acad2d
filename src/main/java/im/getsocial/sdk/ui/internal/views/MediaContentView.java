/*
 * Shows a media preview as a still image and, for video content, a play overlay that swaps in a
 * freshly built video view when tapped. The media size comes from the styler at construction and
 * is used for every image load. setContent or showImageOnly must run first, because they look up
 * the child views that displayImage and the overlay code use. The aspect ratio is shared by the
 * measuring code, the image view and each new video view. The static helpers exist for the click
 * and video-state listener classes.
 */
package im.getsocial.sdk.ui.internal.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import im.getsocial.sdk.ui.R;
import im.getsocial.sdk.ui.internal.animation.NotificationViewStyler;

public class MediaContentView extends FrameLayout {
    AspectRatioVideoView videoView;
    private AspectRatioImageView imageView;

    FrameLayout videoOverlay;
    private ImageView playButton;
    String imageUrl;
    String videoUrl;
    /**
     * Set by onVideoReady; once true, overlay clicks only forward to clickListener and no new
     * video view is built.
     */
    boolean videoReady;
    OnClickListener clickListener;
    private NotificationViewStyler styler;
    private RoundedCornerMaskView roundedCornersView;
    private int mediaWidth;
    private int mediaHeight;
    private double aspectRatio = 1.0;

    public MediaContentView(Context context) {
        super(context);
        initStyler();
    }

    public MediaContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStyler();
    }

    public MediaContentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initStyler();
    }

    /**
     * Keeps the first two entries of the styler's media size as width and height, which
     * displayImage passes to every image load.
     */
    private void initStyler() {
        styler = NotificationViewStyler.create(getContext());
        int[] mediaDimens = styler.getMediaSize();
        mediaWidth = mediaDimens[0];
        mediaHeight = mediaDimens[1];
    }

    public final void showVideo() {
        if (videoOverlay != null) {
            videoOverlay.setVisibility(View.VISIBLE);
        }

        if (videoView != null) {
            videoView.release();
        }
    }

    /**
     * Stops a playing video and lets go of its player.
     */
    public final void release() {
        if (videoView != null) {
            videoView.release();
        }
    }

    public final void onVideoReady() {
        videoReady = true;
    }

    /**
     * The true flag is passed on to the styler's image loading; the overlay ends invisible either
     * way.
     */
    public final void showImageOnly(String imageUrl) {
        findViews();
        displayImage(imageUrl, true);
    }

    /**
     * The image URL is kept so the video-state listener can reload the still image after an error
     * or at the end of playback.
     */
    public final void setContent(String imageUrl, String videoUrl, OnClickListener videoPlayClickListener) {
        clickListener = videoPlayClickListener;
        findViews();
        this.videoUrl = videoUrl;
        this.imageUrl = imageUrl;
        displayImage(imageUrl, false);

        // Must follow displayImage, which leaves the overlay invisible.
        videoOverlay.setVisibility(View.VISIBLE);
        videoOverlay.setContentDescription("Video content");
        videoOverlay.setFocusable(true);
        styler.applyStyle(playButton);
        styler.applyStyle(videoOverlay);
        styler.applyStyle(roundedCornersView);

        videoOverlay.setOnClickListener(new MediaContentViewClickListener(this));
    }

    /**
     * Needs findViews to have run, or imageView and videoOverlay are still null.
     */
    void displayImage(String url, boolean hideOverlay) {
        imageView.setVisibility(View.VISIBLE);
        imageView.setAspectRatio(aspectRatio);
        imageView.setContentDescription("Image content");
        imageView.setFocusable(true);

        styler.loadImage(url, mediaWidth, mediaHeight, imageView, hideOverlay);
        styler.applyStyle(roundedCornersView);

        videoOverlay.setVisibility(View.INVISIBLE);
    }

    /**
     * Runs again on each setContent or showImageOnly call, so the references follow the current
     * layout; a view of another type under one of these ids throws ClassCastException at the cast.
     */
    private void findViews() {
        videoOverlay = (FrameLayout) findViewById(R.id.video_overlay);
        playButton = (ImageView) findViewById(R.id.video_play_image);
        playButton.setContentDescription("Play button");
        playButton.setFocusable(true);
        imageView = (AspectRatioImageView) findViewById(R.id.image_view_activity_image);
        roundedCornersView = (RoundedCornerMaskView) findViewById(R.id.rounded_corners_view);
    }

    /**
     * The ratio is stored so onMeasure and video views built later use it; either child view may
     * still be null here.
     */
    public final void setAspectRatio(double aspectRatio) {
        this.aspectRatio = aspectRatio;
        if (imageView != null) {
            imageView.setAspectRatio(aspectRatio);
        }
        if (videoView != null) {
            videoView.setAspectRatio(aspectRatio);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default ratio of 1.0 leaves measuring to FrameLayout.
        if (aspectRatio == 1.0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        // For example, a width of 600 with a ratio of 1.5 gives a height of 400; the int cast
        // drops any fraction.
        int measuredHeight = (int) (measuredWidth / aspectRatio);

        heightMeasureSpec = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY);

        // The height follows from the width and the aspect ratio; the width is kept exactly
        super.onMeasure(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    /**
     * Drops any earlier video view and builds a new one that fills the frame and uses the stored
     * ratio.
     */
    static void recreateVideoView(final MediaContentView mediaContentView) {
        if (mediaContentView.videoView != null) {
            mediaContentView.removeView(mediaContentView.videoView);
        }

        mediaContentView.videoView = new AspectRatioVideoView(mediaContentView.getContext());
        mediaContentView.videoView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mediaContentView.videoView.setVisibility(View.VISIBLE);
        mediaContentView.videoView.setAspectRatio(mediaContentView.aspectRatio);
        if (mediaContentView.videoView != null) {
            // Index 0 puts the video view first among the children, so it is drawn beneath the
            // image and the overlay.
            mediaContentView.addView(mediaContentView.videoView, 0);
        }
    }

    /**
     * Fades the image over 400 ms and then marks it GONE, revealing the video view beneath it.
     */
    static void fadeOutImage(final MediaContentView mediaContentView) {
        final Animation fadeOutAnimation = AnimationUtils.loadAnimation(mediaContentView.getContext(), android.R.anim.fade_out);
        fadeOutAnimation.setDuration(400);
        mediaContentView.imageView.startAnimation(fadeOutAnimation);
        mediaContentView.imageView.setVisibility(View.GONE);
    }

}
