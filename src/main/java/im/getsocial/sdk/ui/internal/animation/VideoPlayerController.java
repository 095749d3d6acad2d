/*
 * Plays one video url onto a surface. The setters only store the url, surface and listeners;
 * prepare builds a new MediaPlayer from them, so set them before calling prepare, because a later
 * setter call doesn't reach the current player. The playback methods check for a player first, so
 * before prepare or after release they do nothing and the video sizes read 0.
 */
package im.getsocial.sdk.ui.internal.animation;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

import java.io.IOException;

/**
 * Plays one video url onto a surface. The listeners are handed to the player when prepare builds
 * it; a url the player can't open ends the playback at once (VideoPlayerListener.onFinished).
 */
public final class VideoPlayerController {
    private MediaPlayer player;
    private String videoUrl;
    private Surface surface;
    private MediaPlayer.OnPreparedListener onPreparedListener;
    private MediaPlayer.OnCompletionListener onCompletionListener;
    private MediaPlayer.OnErrorListener onErrorListener;
    private MediaPlayer.OnSeekCompleteListener onSeekCompleteListener;
    private VideoPlayerListener videoPlayerListener;

    public interface VideoPlayerListener {
        void onFinished();
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnSeekCompleteListener(MediaPlayer.OnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    public void setVideoPlayerListener(VideoPlayerListener listener) {
        videoPlayerListener = listener;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    /**
     * Starts preparing the video asynchronously; the prepared listener hears when it can play.
     */
    public void prepare(Context context) {
        // Each call makes a new player from the fields as they stand now.
        player = new MediaPlayer();
        player.setOnPreparedListener(onPreparedListener);
        player.setOnCompletionListener(onCompletionListener);
        player.setOnErrorListener(onErrorListener);
        player.setOnSeekCompleteListener(onSeekCompleteListener);
        player.setSurface(surface);
        try {
            player.setDataSource(context, Uri.parse(videoUrl));
        } catch (IOException | RuntimeException e) {
            if (videoPlayerListener != null) {
                videoPlayerListener.onFinished();
            }
            return;
        }
        // Returns at once; the prepared listener fires when playback can start, and start is meant
        // for after that.
        player.prepareAsync();
    }

    public void start() {
        if (player != null) {
            player.start();
        }
    }

    public void pause() {
        // pause runs only while the player is playing.
        if (isPlaying()) {
            player.pause();
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void seekTo(int milliseconds) {
        if (player != null) {
            player.seekTo(milliseconds);
        }
    }

    public int getVideoWidth() {
        // 0 before prepare or after release.
        return player == null ? 0 : player.getVideoWidth();
    }

    public int getVideoHeight() {
        return player == null ? 0 : player.getVideoHeight();
    }

    public void release() {
        if (player != null) {
            player.release();
            // Nulling the field turns later calls into no-ops and lets prepare build a new player.
            player = null;
        }
    }
}
