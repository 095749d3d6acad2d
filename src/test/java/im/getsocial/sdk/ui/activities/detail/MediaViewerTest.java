package im.getsocial.sdk.ui.activities.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;

import com.ixvaren.travel.Start;

import im.getsocial.hades.HadesServer;

import im.getsocial.sdk.activities.ActivityPost;
import im.getsocial.sdk.activities.PostAuthor;
import im.getsocial.sdk.ui.R;
import im.getsocial.sdk.ui.ShownViews;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MediaViewerTest {

    // U3: once the viewer's video surface is there, the player gets the video's local copy and plays it
    @Test
    public void videoPostPlaysItsVideosLocalCopy() throws Exception {
        Activity activity = Start.launch();
        String url = "http://localhost/trip.mp4";
        File copy = new File(activity.getCacheDir(), "af-" + Integer.toHexString(url.hashCode()));
        FileOutputStream out = new FileOutputStream(copy);
        out.write(new byte[]{0, 0, 0, 24});
        out.close();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(copy.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ActivityPost post = ActivityPost.builder().id("p1").createdAt(System.currentTimeMillis() / 1000)
                .author(new PostAuthor.Builder("u1").setDisplayName("Ann").build())
                .content("Waterfall", null, url, null, null, null).build();

        final MediaViewer viewer = new MediaViewer();
        viewer.setPost(post);
        viewer.show(activity.getFragmentManager(), "MediaPreview");
        activity.getFragmentManager().executePendingTransactions();
        ShownViews.idle();
        viewer.onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 240);

        ShownViews.await("the video playing", new ShownViews.Condition() {
            @Override
            public boolean holds() {
                MediaPlayer player = MediaViewer.getPlayer(viewer);
                return player != null && player.isPlaying();
            }
        });
        assertEquals(DataSource.toDataSource(copy.getAbsolutePath()), shadowOf(MediaViewer.getPlayer(viewer)).getDataSource());
        assertTrue(viewer.isShowing());
    }

    // an image post's image from its URL becomes the viewer's background; an image that can't be
    // fetched closes the viewer with a message
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void imagePostShowsItsImageAndAMissingOneClosesTheViewer() throws Exception {
        Activity activity = Start.launch();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        String url = HadesServer.addMedia(png.toByteArray());
        final MediaViewer shown = open(activity, url);
        ShownViews.await("the image shown", new ShownViews.Condition() {
            @Override
            public boolean holds() {
                return shown.getDialog().findViewById(R.id.content_image).getBackground() instanceof BitmapDrawable;
            }
        });
        assertEquals(40, ((BitmapDrawable) shown.getDialog().findViewById(R.id.content_image).getBackground()).getBitmap().getWidth());

        final MediaViewer missing = open(activity, url.substring(0, url.lastIndexOf('/')) + "/gone.jpg");
        ShownViews.await("the viewer closed", new ShownViews.Condition() {
            @Override
            public boolean holds() {
                return !missing.isAdded();
            }
        });
        assertEquals("Error loading media", ShadowToast.getTextOfLatestToast());
    }

    private static MediaViewer open(Activity activity, String imageUrl) {
        MediaViewer viewer = new MediaViewer();
        viewer.setPost(ActivityPost.builder().id(imageUrl).createdAt(System.currentTimeMillis() / 1000)
                .author(new PostAuthor.Builder("u1").setDisplayName("Ann").build())
                .content("Lake", imageUrl, null, null, null, null).build());
        viewer.show(activity.getFragmentManager(), "MediaPreview");
        activity.getFragmentManager().executePendingTransactions();
        return viewer;
    }
}
