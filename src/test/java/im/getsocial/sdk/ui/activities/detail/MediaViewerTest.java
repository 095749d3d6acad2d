package im.getsocial.sdk.ui.activities.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;

import com.ixvaren.travel.Start;

import im.getsocial.sdk.activities.ActivityPost;
import im.getsocial.sdk.activities.PostAuthor;
import im.getsocial.sdk.ui.ShownViews;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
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
}
