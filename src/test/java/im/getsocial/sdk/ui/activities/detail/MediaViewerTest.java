/*
 * Checks that tapping media in a feed cell opens the media viewer fragment, which then shows an
 * image, plays a video or closes on a failed load. Setup uploads a PNG made with ImageIO to
 * HadesServer, and the returned address serves as the posts' image URL. tapMedia makes a feed with
 * one post carrying that media, taps the wanted view and returns the viewer found by its fragment
 * tag. Robolectric's native graphics mode lets the uploaded PNG decode into a bitmap of its real
 * size.
 */
package im.getsocial.sdk.ui.activities.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.view.View;

import com.ixvaren.travel.Start;

import im.getsocial.hades.HadesServer;

import im.getsocial.sdk.internal.core.state.StateStore;
import im.getsocial.sdk.ui.R;
import im.getsocial.sdk.ui.ShownViews;
import im.getsocial.sdk.ui.activities.ActivityFeedViewBuilder;
import im.getsocial.sdk.ui.internal.views.ActivityContainerView;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaViewerTest {
    private Activity activity;
    private String appId;
    private String image;

    @Before
    public void startSession() throws Exception {
        activity = Start.launch();
        Start.GetSocialState state = new Start.GetSocialState();
        assertEquals(StateStore.State.INITIALIZED, state.awaitSession());
        appId = state.settings.getString("im.getsocial.sdk.AppId");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The 40×30 image is blank; only its width is checked later.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        image = HadesServer.addMedia(png.toByteArray());
    }

    // a tap on an image post's media in the feed opens the viewer, with the post's image as its background
    @Test
    public void tappingAFeedPostsImageShowsItInTheViewer() throws Exception {
        final MediaViewer viewer = tapMedia("Lake", image, null, R.id.media_content);
        ShownViews.await("the image shown", new ShownViews.Condition() {
            @Override
            public boolean holds() {
                return viewer.getDialog().findViewById(R.id.content_image).getBackground() instanceof BitmapDrawable;
            }
        });
        // A width of 40 matches the PNG from setup, so the background is the uploaded image.
        assertEquals(40, ((BitmapDrawable) viewer.getDialog().findViewById(R.id.content_image).getBackground()).getBitmap().getWidth());
    }

    // a tap on a video post's play overlay opens the viewer; once its surface is there, the player
    // gets the video's local copy, downloaded from the backend's media server, and plays it
    @Test
    public void tappingAFeedPostsVideoPlaysItInTheViewer() throws Exception {
        String video = HadesServer.addMedia(new byte[]{0, 0, 0, 24});
        // The viewer is expected to play a local file in the cache directory, named from the video
        // URL's hashCode. The test builds the same path.
        File copy = new File(activity.getCacheDir(), "af-" + Integer.toHexString(video.hashCode()));
        // Robolectric's shadow player only accepts data sources it has media info for; here the
        // file lasts one second with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(copy.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(1000, 0));

        final MediaViewer viewer = tapMedia("Waterfall", image, video, R.id.video_overlay);
        // The surface callback is called by hand with a 320×240 size, and the wait for playback
        // comes after it.
        viewer.onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 240);
        ShownViews.await("the video playing", new ShownViews.Condition() {
            @Override
            public boolean holds() {
                // getPlayer gives null until the viewer has made its player.
                MediaPlayer player = MediaViewer.getPlayer(viewer);
                return player != null && player.isPlaying();
            }
        });
        assertEquals(DataSource.toDataSource(copy.getAbsolutePath()), shadowOf(MediaViewer.getPlayer(viewer)).getDataSource());
        assertTrue(viewer.isShowing());
    }

    // an image that can't be fetched closes the viewer with a message
    @Test
    public void aMissingImageClosesTheViewer() throws Exception {
        // The address keeps the uploaded image's path but swaps in an unknown last segment, so the
        // fetch fails.
        final MediaViewer missing = tapMedia("Gone", image.substring(0, image.lastIndexOf('/')) + "/gone.jpg", null, R.id.media_content);
        ShownViews.await("the viewer closed", new ShownViews.Condition() {
            @Override
            public boolean holds() {
                // isAdded turns false once the viewer fragment is dismissed.
                return !missing.isAdded();
            }
        });
        assertEquals("Error loading media", ShadowToast.getTextOfLatestToast());
    }

    // a feed with one post of another user carrying the media, shown in its cell; a tap on the cell's view opens the viewer
    private MediaViewer tapMedia(String text, String imageUrl, String videoUrl, int viewId) throws Exception {
        // A fresh author per call keeps the feed, named after that author, apart from other tests.
        String ann = HadesServer.addUser(appId, "Ann Lee");
        String feed = "media-" + ann;
        HadesServer.addPost(appId, feed, ann, text, imageUrl, videoUrl);
        assertTrue(ActivityFeedViewBuilder.create(feed).show());
        ShownViews.awaitTexts(activity, text);
        View media = ShownViews.find(activity.findViewById(android.R.id.content), ActivityContainerView.class).get(0)
                .findViewById(viewId);
        assertTrue(media.isShown());
        media.performClick();
        // Runs the pending fragment transaction so the viewer can be found by its tag right away.
        activity.getFragmentManager().executePendingTransactions();
        MediaViewer viewer = (MediaViewer) activity.getFragmentManager().findFragmentByTag("MediaPreview");
        // Lets the main looper run the viewer's posted work before the caller inspects it.
        ShownViews.idle();
        return viewer;
    }
}
