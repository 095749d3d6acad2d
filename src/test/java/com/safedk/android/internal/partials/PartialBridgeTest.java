/*
 * Checks two static helpers. GetSocialCameraBridge.activityStartActivity should start the given
 * intent unchanged through the context. CameraBridge.isIntentCameraAction should accept the image
 * capture and video camera actions and reject other intents.
 */
package com.safedk.android.internal.partials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PartialBridgeTest {

    @Test
    public void cameraBridgePassesStartActivityThroughToTheFramework() {
        Application app = RuntimeEnvironment.getApplication();
        // FLAG_ACTIVITY_NEW_TASK is set because the intent is started from an Application context
        // rather than an activity, which Android requires for such starts.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        GetSocialCameraBridge.activityStartActivity(app, view);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://example.com/"), started.getData());
    }

    @Test
    public void onlyCaptureActionsCountAsCameraIntents() {
        assertTrue(CameraBridge.isIntentCameraAction(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)));
        assertTrue(CameraBridge.isIntentCameraAction(new Intent(MediaStore.INTENT_ACTION_VIDEO_CAMERA)));
        assertFalse(CameraBridge.isIntentCameraAction(new Intent(Intent.ACTION_VIEW)));
        // An intent with no action at all must return false rather than fail.
        assertFalse(CameraBridge.isIntentCameraAction(new Intent()));
    }
}
