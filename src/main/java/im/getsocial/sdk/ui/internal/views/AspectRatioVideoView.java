/*
 * Plays a single video URL inside a TextureView through a VideoPlayerController, sizes the view to
 * a fixed width-to-height ratio and scales the picture to fill it. setVideo stores the URL and
 * listener, and onSurfaceTextureAvailable stores the surface; whichever of the two supplies the
 * second piece calls createController, which wires the callbacks and prepares the player.
 * onPrepared then sets the fill transform and seeks. Playback end, errors, seeks and surface loss
 * reach the OnVideoStateListener, and completion or surface destruction release the controller.
 * Each method logs a trace line and times its body with StartTimeStats, and returns early or falls
 * back when DexBridge reports the "im.getsocial" SDK disabled.
 */
package im.getsocial.sdk.ui.internal.views;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.sdk.internal.log.GetSocialLogger;
import im.getsocial.sdk.internal.log.LoggerFactory;
import im.getsocial.sdk.ui.internal.animation.VideoPlayerController;

public class AspectRatioVideoView extends TextureView implements MediaPlayer.OnPreparedListener, TextureView.SurfaceTextureListener
{
    //region Private fields
    private static GetSocialLogger logger = null;
    /**
     * A null value means no video is pending, so a surface becoming available creates no
     * controller.
     */
    private String videoUrl;
    private VideoPlayerController controller;
    /**
     * Set from onSurfaceTextureAvailable and cleared in onSurfaceTextureDestroyed; setVideo checks
     * it to decide whether the controller can be built right away.
     */
    private SurfaceTexture surfaceTexture;
    private OnVideoStateListener listener;
    /**
     * Width divided by height; exactly 1.0 makes onMeasure defer to the normal TextureView
     * measuring.
     */
    private double aspectRatio = 1.0;
    //endregion

    static
    {
        // Class initialisation logs, then times the logger lookup inside a start/stop measure pair
        // only when the SDK is enabled.
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;-><clinit>()V");
        if (DexBridge.isSDKEnabled("im.getsocial")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;-><clinit>()V");
            logger = LoggerFactory.getLogger(AspectRatioVideoView.class);
            instance.stopMeasure("Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;-><clinit>()V");
        }
    }

    //region View constructors
    public AspectRatioVideoView(Context context)
    {
        // Each public constructor delegates to its private twin, which starts the timing measure,
        // and then stops that same measure here.
        this(context, StartTimeStats.getInstance());
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;-><init>(Landroid/content/Context;)V");
        StartTimeStats.getInstance().stopMeasure("Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;-><init>(Landroid/content/Context;)V");
    }

    public AspectRatioVideoView(Context context, AttributeSet set)
    {
        this(context, set, StartTimeStats.getInstance());
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V");
        StartTimeStats.getInstance().stopMeasure("Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V");
    }

    public AspectRatioVideoView(Context context, AttributeSet set, int defStyle)
    {
        this(context, set, defStyle, StartTimeStats.getInstance());
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V");
        StartTimeStats.getInstance().stopMeasure("Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V");
    }

    // the StartTimeStats parameter only tells these constructors apart from the public ones
    private AspectRatioVideoView(Context context, StartTimeStats startTimeStats)
    {
        super(context);
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;-><init>(Landroid/content/Context;)V");
        // initialize runs only when the SDK is enabled, so a disabled view never registers its
        // surface or click listeners and receives no surface callbacks.
        if (DexBridge.startMeasureIfSDKEnabled("im.getsocial|Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;-><init>(Landroid/content/Context;)V")) {
            initialize();
        }
    }

    private AspectRatioVideoView(Context context, AttributeSet set, StartTimeStats startTimeStats)
    {
        super(context, set);
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V");
        if (DexBridge.startMeasureIfSDKEnabled("im.getsocial|Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V")) {
            initialize();
        }
    }

    private AspectRatioVideoView(Context context, AttributeSet set, int defStyle, StartTimeStats startTimeStats)
    {
        super(context, set, defStyle);
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V");
        if (DexBridge.startMeasureIfSDKEnabled("im.getsocial|Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V")) {
            initialize();
        }
    }
    //endregion

    //region Public API
    public final void pause()
    {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;->mobile()V");
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;->mobile()V");
        // Does nothing until a controller exists, that is, before the surface and URL are both
        // present or after a release.
        if (controller != null) {
            controller.pause();
        }
        instance.stopMeasure("Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;->mobile()V");
    }

    public final void release()
    {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;->attribution()V");
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;->attribution()V");
        // videoUrl is cleared so that a later onSurfaceTextureAvailable does not rebuild a
        // controller for the finished video; listener and surfaceTexture are kept.
        videoUrl = null;
        if (controller != null) {
            controller.release();
        }
        controller = null;
        instance.stopMeasure("Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;->attribution()V");
    }

    public final boolean isPlaying()
    {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;->acquisition()Z");
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            return false;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;->acquisition()Z");
        // Reports false when the SDK is disabled or no controller has been created yet.
        boolean playing = controller != null && controller.isPlaying();
        instance.stopMeasure("Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;->acquisition()Z");
        return playing;
    }

    public final void start()
    {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;->getsocial()V");
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;->getsocial()V");
        if (controller != null) {
            controller.start();
        }
        instance.stopMeasure("Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;->getsocial()V");
    }

    /**
     * Only stores the ratio; it takes effect at the next measure pass, which this method does not
     * request.
     */
    public final void setAspectRatio(double aspectRatio)
    {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;->getsocial(D)V");
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;->getsocial(D)V");
        this.aspectRatio = aspectRatio;
        instance.stopMeasure("Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;->getsocial(D)V");
    }

    public final void setVideo(final String videoUrl, final OnVideoStateListener listener)
    {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;->getsocial(Ljava/lang/String;Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView$OnVideoStateListener;)V");
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;->getsocial(Ljava/lang/String;Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView$OnVideoStateListener;)V");
        // Setting the URL that is already loaded counts as finishing it: the previous listener
        // gets onCompletion and the player is released.
        if (controller != null && this.videoUrl != null && this.videoUrl.equals(videoUrl)) {
            this.listener.onCompletion();
            release();
        }

        // These assignments must follow the release above, because release() nulls videoUrl and
        // would otherwise wipe the new URL.
        this.videoUrl = videoUrl;
        this.listener = listener;

        // Without a surface, creation waits for onSurfaceTextureAvailable, which checks videoUrl.
        if (surfaceTexture != null) {
            createController(surfaceTexture);
        }
        instance.stopMeasure("Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;->getsocial(Ljava/lang/String;Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView$OnVideoStateListener;)V");
    }
    //endregion

    //region Media player related listeners
    @Override
    public void onPrepared(MediaPlayer mediaPlayer)
    {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;->onPrepared(Landroid/media/MediaPlayer;)V");
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;->onPrepared(Landroid/media/MediaPlayer;)V");
        if(controller != null)
        {
            // scale the video around the view centre so it fills the view, cropping what overflows
            float videoWidth = controller.getVideoWidth();
            float videoHeight = controller.getVideoHeight();
            float viewAspectRatio = ((float)getWidth()) / getHeight();
            float videoAspectRatio = videoWidth / videoHeight;
            float vfactor = 1;
            float hfactor = 1;

            // Only one axis is stretched. For a 1080x1080 view (ratio 1) and a 1920x1080 video
            // (ratio 1.78), hfactor = 1.78 / 1 = 1.78 and vfactor stays 1. For a 1920x1080 view
            // and a 1080x1080 video, vfactor = 1080 / 1080 * 1.78 = 1.78.
            if (viewAspectRatio > videoAspectRatio)
            {
                vfactor = videoHeight / videoWidth * viewAspectRatio;
            }
            else
            {
                hfactor = videoAspectRatio / viewAspectRatio;
            }
            int midX = getWidth() / 2;
            int midY = getHeight() / 2;

            Matrix matrix = new Matrix();
            matrix.setScale(hfactor, vfactor, midX, midY);
            setTransform(matrix);
        }

        if(controller != null) {
            // After preparing, playback is moved to position 100 rather than left at the start.
            controller.seekTo(100);
        }
        instance.stopMeasure("Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;->onPrepared(Landroid/media/MediaPlayer;)V");
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height)
    {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;->onSurfaceTextureAvailable(Landroid/graphics/SurfaceTexture;II)V");
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;->onSurfaceTextureAvailable(Landroid/graphics/SurfaceTexture;II)V");
        // The surface is stored first so that a setVideo call made later can build the controller
        // immediately.
        this.surfaceTexture = surfaceTexture;

        // This covers the case where setVideo ran before the surface existed.
        if (videoUrl != null) {
            createController(this.surfaceTexture);
        }
        instance.stopMeasure("Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;->onSurfaceTextureAvailable(Landroid/graphics/SurfaceTexture;II)V");
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture)
    {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;->onSurfaceTextureDestroyed(Landroid/graphics/SurfaceTexture;)Z");
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            return false;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;->onSurfaceTextureDestroyed(Landroid/graphics/SurfaceTexture;)Z");
        // The controller owns a Surface built on this texture, so it is released before the
        // texture goes away; videoUrl stays set, so a new surface recreates the player.
        if (controller != null) {
            controller.release();
            controller = null;
        }
        this.surfaceTexture = null;
        if (listener != null) {
            listener.onSurfaceDestroyed();
        }
        instance.stopMeasure("Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;->onSurfaceTextureDestroyed(Landroid/graphics/SurfaceTexture;)Z");
        // Returning true tells TextureView that it may release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height)
    {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;->onSurfaceTextureSizeChanged(Landroid/graphics/SurfaceTexture;II)V");
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;->onSurfaceTextureSizeChanged(Landroid/graphics/SurfaceTexture;II)V");
        // Size changes are ignored; the fill transform is computed only once, in onPrepared.
        instance.stopMeasure("Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;->onSurfaceTextureSizeChanged(Landroid/graphics/SurfaceTexture;II)V");
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface)
    {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;->onSurfaceTextureUpdated(Landroid/graphics/SurfaceTexture;)V");
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;->onSurfaceTextureUpdated(Landroid/graphics/SurfaceTexture;)V");
        // The reference is refreshed on every frame update from the texture the view reports.
        surfaceTexture = surface;
        instance.stopMeasure("Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;->onSurfaceTextureUpdated(Landroid/graphics/SurfaceTexture;)V");
    }
    //endregion

    //region View lifecycle
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;->onMeasure(II)V");
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            // When disabled, the view still runs the normal measure, as measuring requires, and
            // then reports 0x0 so that it takes no space.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(0, 0);
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;->onMeasure(II)V");
        // An exact comparison, so a ratio such as 1.0001 already takes the forced-ratio branch.
        if (aspectRatio == 1)
        {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        else
        {
            // forcing view to have correct aspect ratio
            int height = MeasureSpec.getSize(heightMeasureSpec);
            setMeasuredDimension((int)(height * aspectRatio), height);
        }
        instance.stopMeasure("Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;->onMeasure(II)V");
    }
    //endregion

    //region Private methods
    private void initialize()
    {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;->dau()V");
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;->dau()V");
        // Without this registration none of the surface callbacks reach this view, and no
        // controller would ever be created.
        setSurfaceTextureListener(this);

        setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // A click only pauses; there is no click path that resumes playback.
                if(isPlaying()) { // pause video on click
                    pause();
                }
            }
        });
        instance.stopMeasure("Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;->dau()V");
    }

    private void createController(SurfaceTexture surfaceTexture)
    {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;->getsocial(Landroid/graphics/SurfaceTexture;)V");
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;->getsocial(Landroid/graphics/SurfaceTexture;)V");
        try
        {
            // Any earlier player is released first so that two players never render into the same
            // surface.
            if (controller != null) {
                controller.release();
            }
            controller = new VideoPlayerController();
            controller.setVideoUrl(videoUrl);
            controller.setOnPreparedListener(this);
            // Both end paths report completion and then release, which clears videoUrl and the
            // controller.
            controller.setVideoPlayerListener(new VideoPlayerController.VideoPlayerListener()
            {
                @Override
                public void onFinished()
                {
                    listener.onCompletion();
                    release();
                }
            });
            controller.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
            {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer)
                {
                    listener.onCompletion();
                    release();
                }
            });
            // The error is logged and forwarded without releasing the controller; returning false
            // marks it as not handled by this listener.
            controller.setOnErrorListener(new MediaPlayer.OnErrorListener()
            {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1)
                {
                    logger.error("error in mediaplayer");
                    listener.onError();
                    return false;
                }
            });
            controller.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener()
            {
                @Override
                public void onSeekComplete(MediaPlayer mediaPlayer)
                {
                    listener.onSeekComplete();
                }
            });
            // A new Surface wraps the given texture on every creation, and prepare is called last,
            // once all listeners are set.
            controller.setSurface(new Surface(surfaceTexture));
            controller.prepare(getContext());
        }
        catch (Exception e)
        {
            logger.error(e);
        }
        instance.stopMeasure("Lim/getsocial/sdk/ui/internal/views/AspectRatioVideoView;->getsocial(Landroid/graphics/SurfaceTexture;)V");
    }
    //endregion

    public interface OnVideoStateListener
    {
        /**
         * Called on normal completion, on the controller's finished callback and when setVideo is
         * given the URL already loaded.
         */
        void onCompletion();

        /**
         * Called from the player's error callback; the controller is not released on this path.
         */
        void onError();

        /**
         * Forwarded from the player's seek-complete callback.
         */
        void onSeekComplete();

        /**
         * Called from onSurfaceTextureDestroyed after the controller has been released.
         */
        void onSurfaceDestroyed();
    }
}
