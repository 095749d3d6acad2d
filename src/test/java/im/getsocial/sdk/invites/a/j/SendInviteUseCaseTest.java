/*
 * Exercises SendInviteUseCase end to end against the backend for the two story invite channels.
 * Each test installs a story app into the shadow package manager, sends an invite, waits for the
 * callback and checks the started story intent, the link the backend recorded for the channel, and
 * which images were uploaded and shared. startSession enables both channels and waits for an
 * initialized session before every test. send turns the callback into an Outcome that is polled on
 * the test thread while the main looper is idled, and read decodes shared images back through the
 * content resolver so their sizes can be checked.
 */
package im.getsocial.sdk.invites.a.j;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import com.ixvaren.travel.Start;

import im.getsocial.hades.HadesServer;
import im.getsocial.sdk.internal.core.state.StateStore;
import im.getsocial.sdk.invites.InviteCallback;
import im.getsocial.sdk.invites.InviteChannel;
import im.getsocial.sdk.invites.LinkParams;
import im.getsocial.sdk.invites.a.b.InviteContent;
import im.getsocial.sdk.invites.a.g.InviteChannelHandlers;
import im.getsocial.sdk.invites.facebookstory.InstagramStoriesChannelPlugin;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SendInviteUseCaseTest {
    private Application app;
    private String appId;

    @Before
    public void startSession() throws Exception {
        app = RuntimeEnvironment.getApplication();
        appId = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA)
                .metaData.getString("im.getsocial.sdk.AppId");
        // Both channels are enabled before Start.launch, so they are already in place when the
        // session starts.
        HadesServer.enableInviteChannel(appId, InviteChannelHandlers.FACEBOOK_STORIES);
        HadesServer.enableInviteChannel(appId, InviteChannelHandlers.INSTAGRAM_STORIES);
        Start.launch();
        assertEquals(StateStore.State.INITIALIZED, new Start.GetSocialState().awaitSession());
    }

    @Test
    public void inviteThroughFacebookStoryStartsTheStoryIntentWithTheBackendsLink() throws Exception {
        installStoryApp("com.facebook.katana", "com.facebook.stories.ADD_TO_STORY");
        // A 40 by 30 red PNG is used as the content image; its size is checked later on the shared
        // file.
        byte[] inviteImage = png(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888), Color.RED);
        InviteContent content = InviteContent.builder().withText("Travel with me").withImage(inviteImage).build();
        LinkParams linkParams = new LinkParams();
        linkParams.put("campaign", "summer");
        Bitmap linkImage = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        linkImage.eraseColor(Color.BLUE);
        // The link image goes in as a Bitmap under KEY_CUSTOM_IMAGE; the backend later holds an
        // uploaded image URL under that key instead.
        linkParams.put(LinkParams.KEY_CUSTOM_IMAGE, linkImage);
        // The upload count is taken before sending, so the check below counts only the uploads
        // made by this invite.
        int uploadsBefore = HadesServer.uploads(appId).size();

        Outcome outcome = send(InviteChannelHandlers.FACEBOOK_STORIES, content, linkParams);

        assertTrue(outcome.completed);
        assertNull(outcome.error);
        Intent story = shadowOf(app).getNextStartedActivity();
        assertEquals("com.facebook.stories.ADD_TO_STORY", story.getAction());
        // content_url carries the referral link, and the backend's inviteLinks maps that link to
        // the channel that created it.
        String referralUrl = story.getStringExtra("content_url");
        assertEquals(InviteChannelHandlers.FACEBOOK_STORIES, HadesServer.inviteLinks(appId).get(referralUrl));
        Map<String, String> keptParams = HadesServer.inviteLinkParams(referralUrl);
        assertEquals("summer", keptParams.get("campaign"));
        // The Bitmap was replaced by the URL of its upload on the local server, so only the URL's
        // prefix is checked.
        assertTrue(keptParams.get(LinkParams.KEY_CUSTOM_IMAGE).startsWith("http://127.0.0.1:"));
        // both images were uploaded once each
        assertEquals(uploadsBefore + 2, HadesServer.uploads(appId).size());
        // The story app is started outside any activity task and has to read the shared image URI,
        // so both flags must be present.
        assertTrue((story.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue((story.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // the image went through the upload and the download and is shared by ImageContentProvider
        Uri image = story.getData();
        assertEquals("image/*", story.getType());
        // The URI is under a provider authority, so read fetches the file through the content
        // resolver.
        assertEquals("content://com.ixvaren.travel.smartinvite.images.provider/smart-invite.jpg", image.toString());
        Bitmap shared = read(image);
        // A size of 40 by 30 shows that the shared file is the content image, not the 20 by 20
        // link image.
        assertEquals(40, shared.getWidth());
        assertEquals(30, shared.getHeight());
        // The sticker is a second URI carried as an extra; the test checks only that it decodes.
        Uri sticker = story.getParcelableExtra("interactive_asset_uri");
        assertNotNull(read(sticker));
        // With a content image no background color is sent, unlike the Instagram test below, which
        // has no media.
        assertNull(story.getStringExtra("top_background_color"));
    }

    @Test
    public void sameImageInContentAndLinkIsUploadedOnce() throws Exception {
        installStoryApp("com.facebook.katana", "com.facebook.stories.ADD_TO_STORY");
        // The same Bitmap serves as the link image and, once png fills it green and compresses it,
        // as the content image, so both references point to identical pixels.
        Bitmap image = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        LinkParams linkParams = new LinkParams();
        linkParams.put(LinkParams.KEY_CUSTOM_IMAGE, image);
        InviteContent content = InviteContent.builder().withImage(png(image, Color.GREEN)).build();
        int uploadsBefore = HadesServer.uploads(appId).size();

        assertTrue(send(InviteChannelHandlers.FACEBOOK_STORIES, content, linkParams).completed);

        // Only one upload for two references shows that identical images are uploaded once, and
        // the 16 px width confirms that the shared file is that image.
        assertEquals(uploadsBefore + 1, HadesServer.uploads(appId).size());
        assertEquals(16, read(shadowOf(app).getNextStartedActivity().getData()).getWidth());
    }

    @Test
    public void inviteWithoutMediaOrTextSharesABackgroundToInstagram() throws Exception {
        installStoryApp("com.instagram.android", "com.instagram.share.ADD_TO_STORY");

        // Null content and null link params are both accepted, and the send still completes.
        assertTrue(send(InviteChannelHandlers.INSTAGRAM_STORIES, null, null).completed);

        Intent story = shadowOf(app).getNextStartedActivity();
        assertEquals("com.instagram.share.ADD_TO_STORY", story.getAction());
        assertEquals(InviteChannelHandlers.INSTAGRAM_STORIES, HadesServer.inviteLinks(appId).get(story.getStringExtra("content_url")));
        assertNull(story.getData());
        // With no image there is no data URI, and the background color is sent instead.
        assertEquals("#000000", story.getStringExtra("top_background_color"));
        assertNull(story.getParcelableExtra("interactive_asset_uri"));
    }

    // a story app without a screen that takes stories: the invite ends with an error
    @Test
    public void storyAppThatTakesNoStoryReportsAnError() throws Exception {
        // These packages are installed without any activity or filter, so each app exists but
        // nothing in it takes the story action.
        for (String packageName : new String[]{"com.facebook.katana", "com.instagram.android"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = packageName;
            shadowOf(app.getPackageManager()).installPackage(info);
        }

        assertNotNull(send(InviteChannelHandlers.FACEBOOK_STORIES, null, null).error);
        assertNotNull(send(InviteChannelHandlers.INSTAGRAM_STORIES, null, null).error);
        // Neither failed send started an activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void storyPluginIsUnavailableWithoutItsApp() {
        InstagramStoriesChannelPlugin plugin = new InstagramStoriesChannelPlugin();
        plugin.setContext(app);
        InviteChannel channel = new InviteChannel(InviteChannelHandlers.INSTAGRAM_STORIES, null);
        // Without the package the plugin reports the channel as unavailable; installing the story
        // app with its activity and filter makes it available.
        assertFalse(plugin.isAvailableForDevice(channel));
        installStoryApp("com.instagram.android", "com.instagram.share.ADD_TO_STORY");
        assertTrue(plugin.isAvailableForDevice(channel));
    }

    private void installStoryApp(String packageName, String action) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName activity = new ComponentName(packageName, packageName + ".StoryActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(activity);
        IntentFilter filter = new IntentFilter(action);
        // addDataType declares a checked exception for a malformed type; it is rethrown as an
        // AssertionError so the helper needs no throws clause.
        try {
            filter.addDataType("image/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(activity, filter);
    }

    /**
     * Builds a fresh SendInviteUseCase for each send and records the callback's outcome; onCancel
     * records nothing, so a cancelled send looks the same as a timeout.
     */
    private Outcome send(String channelId, InviteContent content, LinkParams linkParams) throws InterruptedException {
        final Outcome outcome = new Outcome();
        new SendInviteUseCase().sendInvite(channelId, content, linkParams, new InviteCallback() {
            @Override
            public void onComplete() {
                outcome.completed = true;
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(Throwable throwable) {
                outcome.error = throwable;
            }
        });
        // Waits up to 100 rounds, each a 50 ms sleep followed by a main-looper idle, about 5 s in
        // all; the loop returns early on completion or error, and after a timeout completed is
        // false and error is null.
        for (int i = 0; i < 100 && !outcome.completed && outcome.error == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return outcome;
    }

    private Bitmap read(Uri uri) throws Exception {
        // The stream is closed after decoding; decodeStream returns null if the bytes are not an
        // image.
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /**
     * Fills the bitmap with the color in place, so the caller's Bitmap changes too, then returns
     * it as lossless PNG bytes; the quality value has no effect for PNG.
     */
    private static byte[] png(Bitmap bitmap, int color) {
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private static final class Outcome {
        /**
         * Written by the callback and read by the polling loop; volatile keeps the writes visible
         * if the callback runs on another thread.
         */
        volatile boolean completed;
        volatile Throwable error;
    }
}
