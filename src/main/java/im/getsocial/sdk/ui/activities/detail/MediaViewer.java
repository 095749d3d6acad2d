/*
 * Full-screen dialog that shows one activity post's image or video with its author, posting time,
 * like and comment counters, and buttons that forward clicks to a listener. setPost, and
 * optionally setListener, must be called before the dialog is created, because onCreateDialog
 * reads the post without a null check. Image posts are loaded asynchronously into an ImageView
 * that the user can drag and pinch-zoom. Video posts use a MediaPlayer that draws into a
 * TextureView once the texture's surface exists. Playback, header visibility and the image
 * transform share state in this fragment's fields, which package-level static accessors expose to
 * the companion listener classes.
 */
package im.getsocial.sdk.ui.activities.detail;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.safedk.android.internal.partials.GetSocialVideoBridge;

import im.getsocial.sdk.Callback;
import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.activities.ActivityPost;
import im.getsocial.sdk.internal.lifecycle2.DateFormatUtils;
import im.getsocial.sdk.internal.image.ImageRequest;
import im.getsocial.sdk.internal.log.GetSocialLogger;
import im.getsocial.sdk.internal.log.LoggerFactory;
import im.getsocial.sdk.internal.startup.EventRelay;
import im.getsocial.sdk.internal.startup.Inject;
import im.getsocial.sdk.sharedl10n.Localization;
import im.getsocial.sdk.ui.R;
import im.getsocial.sdk.ui.activities.feed.ActivityView;
import im.getsocial.sdk.ui.internal.sizing.DensityUtils;
import im.getsocial.sdk.ui.internal.sizing.model.ButtonStyle;
import im.getsocial.sdk.ui.internal.animation.AnimationOrder;
import im.getsocial.sdk.ui.internal.animation.NotificationViewStyler;
import im.getsocial.sdk.ui.internal.views.AssetButton;
import im.getsocial.sdk.ui.internal.views.LoadingIndicator;
import im.getsocial.sdk.ui.internal.views.ViewStyler;

import java.io.IOException;
import java.io.InputStream;

/**
 * Also serves as the TextureView's surface listener, so the arrival of the video surface is what
 * drives player setup in onSurfaceTextureAvailable.
 */
public class MediaViewer extends DialogFragment implements TextureView.SurfaceTextureListener {

    private static final GetSocialLogger log = LoggerFactory.getLogger(MediaViewer.class);

    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    /**
     * Image zoom factor, multiplied by each pinch step; starts at 1, which means unzoomed.
     */
    private float scale = 1f;
    /**
     * Set by startPlayback and cleared by pausePlayback or playerReset; it picks the play/pause
     * icon and decides what a tap on that icon does.
     */
    private boolean playing;

    /**
     * Image translation in pixels, applied by applyTransform; it carries over between drags
     * because each new drag measures its offset from the current value.
     */
    private float translateX;
    private float translateY;

    /**
     * Distance between the finger's raw position at ACTION_DOWN and the translation at that
     * moment, so later moves keep the same point of the image under the finger.
     */
    private float offsetX;
    private float offsetY;

    // the touch state of the drag handling in MediaViewerDragListener
    private float lastTouchX;
    private float lastTouchY;
    /**
     * -1 equals MotionEvent.INVALID_POINTER_ID, meaning no pointer is tracked yet.
     */
    private int activePointerId = -1;
    /**
     * Never changed in this class; read only through isGestureEnabled.
     */
    private boolean gestureEnabled = true;

    private View rootView;
    private ImageView contentImage;
    private TextView userNameView;
    private TextView postedTimeView;
    private LinearLayout likesContainer;
    private LinearLayout commentsContainer;
    private RelativeLayout likesCommentsContainer;
    private ActivityPost post;
    /**
     * True from attach or resume until pause or detach; reported by isActive.
     */
    private boolean attached;
    private TextureView videoView;
    private MediaPlayer mediaPlayer;
    private ActivityView.Callbacks.Listener listener;
    private NotificationViewStyler styler;
    private TextView likesCountView;
    private TextView likesView;
    private TextView commentsCountView;
    private TextView commentsView;
    private AssetButton likeButton;
    private ImageView playPauseImage;
    private RelativeLayout headerLayout;
    private AssetButton moreButton;
    private AssetButton backButton;

    /**
     * Filled by EventRelay.inject at the start of onCreateDialog and used to format the post time.
     */
    @Inject
    Localization localization;

    private int mediaIndex = -1;

    @SuppressLint("InflateParams")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Injection must run before formatTimestamp below, which reads the injected localization.
        // setPost must also have been called by now, since post is read without a null check.
        EventRelay.inject(this);
        // The host activity's window is made translucent here; loadMedia switches it to UNKNOWN
        // for video posts.
        getActivity().getWindow().setFormat(PixelFormat.TRANSLUCENT);
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        // Hardware acceleration is forced on for the dialog window, because TextureView only draws
        // in hardware-accelerated windows.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        // Inflated with a null parent because the dialog becomes its parent through
        // setContentView.
        rootView = getActivity().getLayoutInflater().inflate(R.layout.expanded_media_view, null);
        dialog.setContentView(rootView);
        View view = rootView;
        userNameView = (TextView) view.findViewById(R.id.text_view_user_name);
        postedTimeView = (TextView) view.findViewById(R.id.text_view_posted_time);
        contentImage = (ImageView) view.findViewById(R.id.content_image);
        videoView = (TextureView) view.findViewById(R.id.content_video);
        userNameView.setText(post.getAuthor().getDisplayName());
        headerLayout = (RelativeLayout) view.findViewById(R.id.media_content_header);
        likesCommentsContainer = (RelativeLayout) view.findViewById(R.id.container_likes_comments);
        playPauseImage = (ImageView) view.findViewById(R.id.video_play_pause_image);
        commentsCountView = (TextView) view.findViewById(R.id.text_view_comments_count);
        commentsCountView.setContentDescription("Comments count");
        commentsView = (TextView) view.findViewById(R.id.text_view_comments);
        commentsView.setContentDescription("Comments");
        likesCountView = (TextView) view.findViewById(R.id.text_view_likes_count);
        likesCountView.setContentDescription("Likes count");
        likesView = (TextView) view.findViewById(R.id.text_view_likes);
        likesView.setContentDescription("Likes");
        likeButton = (AssetButton) view.findViewById(R.id.button_like);
        likeButton.setContentDescription("Like");
        moreButton = (AssetButton) view.findViewById(R.id.button_more);
        moreButton.setContentDescription("More option");
        backButton = (AssetButton) view.findViewById(R.id.button_back);
        backButton.setContentDescription("Back");

        // Must follow the lookups above: loadMedia uses rootView, contentImage, videoView,
        // playPauseImage, and through hideHeader also headerLayout and likesCommentsContainer.
        loadMedia();

        String postedTime = DateFormatUtils.formatTimestamp(post.getCreatedAt(), localization);
        postedTimeView.setText(postedTime);
        postedTimeView.setContentDescription(DateFormatUtils.toContentDescription(postedTime));
        likesContainer = (LinearLayout) view.findViewById(R.id.container_likes);
        commentsContainer = (LinearLayout) view.findViewById(R.id.container_comments);

        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMoreClicked(post);
                }
            }
        });

        likesContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLikesClicked(post);
                }
            }
        });

        commentsContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCommentsClicked(post);
                }
            }
        });

        likeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onLikeClicked(post);
                }
            }
        });

        playPauseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playing) {
                    pausePlayback();
                } else {
                    startPlayback();
                }
            }
        });

        // For posts without an image, only the tap detector sees touches, so taps toggle the
        // header. For image posts, touches drive pinch zoom and drag instead, and the tap detector
        // is not fed. Drag example: with translateX at 50, a finger down at raw X 300 gives
        // offsetX 250, and moving it to 340 sets translateX to 90.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!post.hasImage()) {
                    // Both detectors are created at the end of onCreateDialog, after this listener
                    // is attached; touches only arrive once that method has returned.
                    gestureDetector.onTouchEvent(event);
                    return true;
                }

                scaleDetector.onTouchEvent(event);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        offsetX = event.getRawX() - translateX;
                        offsetY = event.getRawY() - translateY;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        translateX = event.getRawX() - offsetX;
                        translateY = event.getRawY() - offsetY;
                        // Any drag movement hides the header and the counters.
                        hideHeader();
                        break;
                }

                // Runs on every event, including those the switch ignores, so a pinch's new scale
                // is reapplied together with the current translation.
                applyTransform();
                return true;
            }
        });

        styler = NotificationViewStyler.create(getActivity());
        styler.bindCommentsCount(post.getCommentsCount(), commentsCountView, commentsView);
        styler.styleCounters(commentsCountView, commentsView);
        styler.showPlayIcon(playPauseImage);
        commentsCountView.setTextColor(Color.WHITE);
        commentsView.setTextColor(Color.WHITE);
        userNameView.setTextColor(Color.WHITE);
        postedTimeView.setTextColor(Color.WHITE);

        // The more button is shown only when the post's author is not verified, but its size is
        // set either way.
        boolean showMoreButton = !post.getAuthor().isVerified();
        styler.setButtonWidth(moreButton, 20);
        styler.setButtonHeight(moreButton, 20);
        if (showMoreButton) {
            loadButtonImages(moreButton, "getsocial-ui-internal/more-button.bg-image-normal.png", "getsocial-ui-internal/more-button.bg-image-pressed.png");
            moreButton.setVisibility(View.VISIBLE);
        } else {
            moreButton.setVisibility(View.GONE);
        }

        AnimationOrder.applyTo(moreButton);

        AssetButton backButton = this.backButton;
        DensityUtils assetsManager = DensityUtils.getInstance();
        // The back button takes its size and style from the shared UI config, converted to pixels,
        // unlike the fixed value of 20 passed for the more button.
        ButtonStyle backButtonStyle = assetsManager.getConfig().getElements().getBackButtonStyle();
        ViewStyler.setSize(backButton, assetsManager.toPixels(backButtonStyle.getWidth()), assetsManager.toPixels(backButtonStyle.getHeight()));
        loadButtonImages(backButton, "getsocial-ui-internal/back-button.bg-image-normal.png", "getsocial-ui-internal/back-button.bg-image-pressed.png");
        ViewStyler.applyStyle(backButton, backButtonStyle);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaViewer.this.dismiss();
            }
        });
        backButton.setContentDescription("Back");

        // Needs styler, so it must come after NotificationViewStyler.create above.
        refreshLikes();

        scaleDetector = new ScaleGestureDetector(getActivity(), new ScaleListener());
        gestureDetector = new GestureDetector(new TapListener());

        // Keeps this fragment instance when the activity is recreated, so fields such as post,
        // listener and mediaPlayer survive it.
        setRetainInstance(true);

        return dialog;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Playback stops whenever the fragment leaves the foreground; onResume does not restart
        // it.
        pausePlayback();
        attached = false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // For image posts mediaPlayer always stays null, so each resume loads the image again; for
        // video posts a player exists unless onDestroy has released it.
        if (mediaPlayer == null) {
            loadMedia();
        }

        attached = true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Refits the video to the new screen dimensions, for example after a rotation.
        if (mediaPlayer != null) {
            fitVideo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            // Nulling the player after release makes the null checks in startPlayback,
            // pausePlayback, onResume and onConfigurationChanged skip it.
            mediaPlayer.pause();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attached = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        attached = false;
    }

    private void showHeader() {
        headerLayout.setVisibility(View.VISIBLE);
        likesCommentsContainer.setVisibility(View.VISIBLE);

        // The play/pause image is shown or hidden only for video posts; for image posts it keeps
        // its visibility from the layout.
        if (post.hasVideo()) {
            playPauseImage.setVisibility(View.VISIBLE);
        }
    }

    private void hideHeader() {
        headerLayout.setVisibility(View.GONE);
        likesCommentsContainer.setVisibility(View.GONE);

        if (post.hasVideo()) {
            playPauseImage.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing while no player exists. It refits the video on each start because MediaPlayer
     * reports the video's size only after it has been prepared.
     */
    private void startPlayback() {
        if (mediaPlayer != null) {
            GetSocialVideoBridge.MediaPlayerStart(mediaPlayer);

            fitVideo();

            playing = true;
            updatePlayPauseIcon();
            hideHeader();
        }
    }

    private void pausePlayback() {
        // The playing check keeps pause from reaching a player that never started, for example
        // when onPause comes before any playback.
        if (mediaPlayer != null && playing) {
            mediaPlayer.pause();
            playing = false;
            updatePlayPauseIcon();
        }
    }

    /**
     * Fed only for posts without an image; see the root touch listener.
     */
    class TapListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (headerLayout.getVisibility() == View.VISIBLE) {
                hideHeader();
            } else {
                showHeader();
            }
            // The false return has no effect on the root listener, which returns true regardless.
            return false;
        }
    }

    /**
     * Only the image view is moved and scaled; the video view keeps the layout set by fitVideo.
     */
    private void applyTransform() {
        contentImage.setTranslationX(translateX);
        contentImage.setTranslationY(translateY);

        contentImage.setScaleX(scale);
        contentImage.setScaleY(scale);

        contentImage.invalidate();
    }

    private void updatePlayPauseIcon() {
        if (playing) {
            styler.showPauseIcon(playPauseImage);
        } else {
            styler.showPlayIcon(playPauseImage);
        }
    }

    // Scales the video view to fit the screen while keeping the video's aspect ratio
    private void fitVideo() {
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;

        float videoWidth = mediaPlayer.getVideoWidth();
        float videoHeight = mediaPlayer.getVideoHeight();
        float videoProportion = videoWidth / videoHeight;
        int videoHeightNew;
        int videoWidthNew;
        RelativeLayout.LayoutParams lp;

        // Compares the scale needed to fill the width with the scale needed to fill the height,
        // and uses the smaller one. For a 1080x1920 screen and a 1920x1080 video, 0.5625 < 1.78,
        // so the width becomes 1080 and the height 1080 / 1.778 = 607, centered in the parent.
        if ((float) screenWidth / videoWidth < (float) screenHeight / videoHeight) {
            videoWidthNew = screenWidth;
            videoHeightNew = (int) (screenWidth / videoProportion);
            lp = new RelativeLayout.LayoutParams(videoWidthNew, videoHeightNew);
        } else {
            videoHeightNew = screenHeight;
            videoWidthNew = (int) (screenHeight * videoProportion);
            lp = new RelativeLayout.LayoutParams(videoWidthNew, videoHeightNew);
        }

        lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        videoView.setLayoutParams(lp);
    }

    /**
     * Shows the loading indicator, then prepares whichever kind of media the post has; a post with
     * neither video nor image gets only the indicator from this method.
     */
    private void loadMedia() {
        LoadingIndicator.show(rootView);

        if (post.hasVideo()) {
            contentImage.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            playPauseImage.setVisibility(View.VISIBLE);

            getActivity().getWindow().setFormat(PixelFormat.UNKNOWN);

            // The player is connected to the view only after the TextureView reports its surface,
            // in onSurfaceTextureAvailable.
            videoView.setSurfaceTextureListener(this);

            // Any previous player is released before it is replaced, so a repeat call from
            // onResume or the surface callback leaves exactly one player.
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            hideHeader();

        } else if (post.hasImage()) {
            contentImage.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);

            ImageRequest.load(post.getImageUrl()).into(new Callback<Bitmap>() {
                @TargetApi(16)
                @Override
                public void onSuccess(final Bitmap imageBitmap) {
                    LoadingIndicator.hide(rootView);
                    // The bitmap goes into the view's background, not its image source, and only
                    // on API levels above JELLY_BEAN (16). setBackground itself needs API 16,
                    // hence TargetApi(16).
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                        contentImage.setBackground(new BitmapDrawable(getActivity().getResources(), imageBitmap));
                    }
                }

                @Override
                public void onFailure(GetSocialException e) {
                    LoadingIndicator.hide(rootView);
                    // On failure the viewer shows a toast and closes itself.
                    Toast.makeText(getActivity(), "Error loading media", Toast.LENGTH_LONG).show();
                    dismiss();
                }
            });
        }
    }

    /**
     * Public so callers can update the like counter and the like button after the post's like
     * state changes. It re-reads post, and it needs onCreateDialog to have created styler first.
     */
    public final void refreshLikes() {
        styler.bindLikesCount(post.getLikesCount(), likesCountView, likesView);
        styler.bindLikeButton(post.isLikedByMe(), likeButton);
        styler.styleCounters(likesCountView, likesView);
        likesCountView.setTextColor(Color.WHITE);
        likesView.setTextColor(Color.WHITE);
        AnimationOrder.applyTo(likeButton);
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Each pinch event multiplies the current zoom; for example, 4 times a factor of 1.5
            // gives 6, which is clamped to 5.
            scale *= detector.getScaleFactor();
            // Zoom is limited to between 1x and 5x
            scale = Math.max(1.0f, Math.min(scale, 5.0f));
            // Applied immediately, without translation; the root touch listener applies it again,
            // along with the translation, through applyTransform.
            contentImage.setScaleX(scale);
            contentImage.setScaleY(scale);
            return true;
        }
    }

    /**
     * Stored as given. Replacing it after creation doesn't refresh the views, apart from the like
     * counter when refreshLikes is called.
     */
    public final void setPost(ActivityPost post) {
        this.post = post;
    }

    /**
     * May stay null, because every click handler checks it before forwarding.
     */
    public final void setListener(ActivityView.Callbacks.Listener listener) {
        this.listener = listener;
    }

    /**
     * False before the dialog exists and after it is hidden.
     */
    public final boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Wraps the texture in a Surface that the MediaPlayer can draw into.
        Surface surface2 = new Surface(surface);

        System.out.println("HA enabled: " + videoView.isHardwareAccelerated());

        try {
            // Creates a player again if none exists at this point, for example after onDestroy has
            // released it.
            if (mediaPlayer == null) {
                loadMedia();
            }

            mediaPlayer.setSurface(surface2);

            // The player gets the video's local copy (or its URL) and starts playing once it is
            // prepared. Failures thrown here are logged and the viewer stays open without video.
            DateFormatUtils.loadVideo(getActivity(), post.getVideoUrl(), "af-", new MediaViewerVideoUrlListener(this));

        } catch (Exception e) {
            // Any exception from setting the surface or requesting the video is caught here and
            // only logged.
            log.error("Could not create surface for media player, error: " + e.getMessage());
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    /**
     * After playback ends the video is back at its start, with the header shown.
     */
    private void playbackComplete() {
        mediaPlayer.seekTo(0);
        showHeader();
    }

    /**
     * The player was reset to load another video: it no longer plays.
     */
    private void playerReset() {
        playing = false;
        updatePlayPauseIcon();
    }

    /**
     * Package-level read of the attached flag for the companion listener classes.
     */
    final boolean isActive() {
        return attached;
    }

    // Accessors of the viewer's parts for its listener classes (the MediaViewer... classes beside it).

    static ImageView getImageView(MediaViewer viewer) {
        return viewer.contentImage;
    }

    static View getContainerView(MediaViewer viewer) {
        return viewer.rootView;
    }

    static GetSocialLogger getLogger() {
        return log;
    }

    static ActivityPost getMedia(MediaViewer viewer) {
        return viewer.post;
    }

    static MediaPlayer getPlayer(MediaViewer viewer) {
        return viewer.mediaPlayer;
    }

    static void resetPlayer(MediaViewer viewer) {
        viewer.playerReset();
    }

    static void pause(MediaViewer viewer) {
        viewer.pausePlayback();
    }

    static void play(MediaViewer viewer) {
        viewer.startPlayback();
    }

    static void showControls(MediaViewer viewer) {
        viewer.showHeader();
    }

    static void onPlaybackComplete(MediaViewer viewer) {
        viewer.playbackComplete();
    }

    static boolean isPlaying(MediaViewer viewer) {
        return viewer.playing;
    }

    static ActivityView.Callbacks.Listener getListener(MediaViewer viewer) {
        return viewer.listener;
    }

    static boolean isGestureEnabled(MediaViewer viewer) {
        return viewer.gestureEnabled;
    }

    static ScaleGestureDetector getScaleDetector(MediaViewer viewer) {
        return viewer.scaleDetector;
    }

    static GestureDetector getGestureDetector(MediaViewer viewer) {
        return viewer.gestureDetector;
    }

    /**
     * Touch-state accessors for the drag handling; MediaViewer itself never reads these values.
     */
    static float getLastTouchX(MediaViewer viewer) {
        return viewer.lastTouchX;
    }

    static void setLastTouchX(MediaViewer viewer, float x) {
        viewer.lastTouchX = x;
    }

    static float getLastTouchY(MediaViewer viewer) {
        return viewer.lastTouchY;
    }

    static void setLastTouchY(MediaViewer viewer, float y) {
        viewer.lastTouchY = y;
    }

    static int getActivePointerId(MediaViewer viewer) {
        return viewer.activePointerId;
    }

    static void setActivePointerId(MediaViewer viewer, int pointerId) {
        viewer.activePointerId = pointerId;
    }

    /**
     * Only a getter exists for scale: zoom is changed only by ScaleListener.
     */
    static float getScale(MediaViewer viewer) {
        return viewer.scale;
    }

    static float getTranslateX(MediaViewer viewer) {
        return viewer.translateX;
    }

    static void setTranslateX(MediaViewer viewer, float x) {
        viewer.translateX = x;
    }

    static float getTranslateY(MediaViewer viewer) {
        return viewer.translateY;
    }

    static void setTranslateY(MediaViewer viewer, float y) {
        viewer.translateY = y;
    }

    /**
     * Lets the drag handling apply new translation values to the image.
     */
    static void updateTransform(MediaViewer viewer) {
        viewer.applyTransform();
    }

    /**
     * Loads two asset images and gives their bitmaps to the button as its normal and pressed
     * states. The decoded drawables are cast to BitmapDrawable. Only IOException is caught and
     * logged, which leaves the button unchanged.
     */
    private void loadButtonImages(AssetButton button, String normalImagePath, String pressedImagePath) {
        try {
            InputStream normalStream = getActivity().getAssets().open(normalImagePath);
            InputStream pressedStream = getActivity().getAssets().open(pressedImagePath);

            Drawable normalDrawable = Drawable.createFromStream(normalStream, null);
            Drawable pressedDrawable = Drawable.createFromStream(pressedStream, null);

            button.setBitmaps(((BitmapDrawable) normalDrawable).getBitmap(), ((BitmapDrawable) pressedDrawable).getBitmap());
        } catch (IOException e) {
            log.error("Error while parsing asset images" + e.getMessage());
        }
    }
}
