/*
 * Starts the SDK by hand on the Robolectric application, injects its UrlOpener into the test and
 * checks that opening a URL starts a view activity for exactly that URL with the new-task flag
 * set. The started intent is polled rather than read once, because the opener may start the viewer
 * after openUrl has returned.
 */
package im.getsocial.sdk.internal.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import im.getsocial.sdk.internal.lifecycle2.AppContextHolder;
import im.getsocial.sdk.internal.startup.EventRelay;
import im.getsocial.sdk.internal.startup.Inject;
import im.getsocial.sdk.internal.startup.SdkStarter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UrlLauncherTest {
    @Inject
    UrlOpener urlOpener;

    // the URL is opened in a viewer, from the app's context in a new task
    @Test
    public void urlIsOpenedInANewTask() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The context is set and the SDK started before EventRelay.inject fills the urlOpener
        // field, so the field is only used after all three steps.
        AppContextHolder.setAppContext(app);
        new SdkStarter().start(app, false);
        EventRelay.inject(this);

        urlOpener.openUrl("https://travel.example/offers?id=7");

        Intent started = null;
        // Polls up to 100 times with 20 ms pauses, about 2 s in all, and stops at the first
        // started intent; if none appears, started stays null and the next assertion fails.
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(20);
            started = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://travel.example/offers?id=7", started.getDataString());
        // A nonzero result of the mask means FLAG_ACTIVITY_NEW_TASK is set, which Android requires
        // when an activity is started from an application context rather than from an activity.
        assertNotEquals(0, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
