/*
 * Drives GetSocialDeepLinkingActivity through Robolectric, once with the package's launcher
 * activity present and once with it removed, and checks what the activity starts and that it
 * finishes in both cases. Each test only builds and creates the activity, so the start and the
 * finish both happen during onCreate.
 */
package im.getsocial.sdk.internal.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GetSocialDeepLinkingActivityTest {
    // a deep link opens the trampoline, which starts the app's launcher activity and finishes
    @Test
    public void deepLinkStartsTheLauncherAndFinishes() {
        // The explicit class makes this VIEW intent, with the link as its data, the one the
        // trampoline is created with.
        Intent deepLink = new Intent(Intent.ACTION_VIEW, Uri.parse("travel://invite/abc"))
                .setClass(RuntimeEnvironment.getApplication(), GetSocialDeepLinkingActivity.class);
        GetSocialDeepLinkingActivity activity = Robolectric.buildActivity(GetSocialDeepLinkingActivity.class, deepLink)
                .create().get();

        Intent started = shadowOf(activity).getNextStartedActivity();
        // The started component is UnityPlayerActivity, the same activity the second test removes
        // to leave the package without a launcher.
        assertEquals(UnityPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    // with no launcher activity in the package, the trampoline starts nothing and still finishes
    @Test
    public void deepLinkWithoutALauncherOnlyFinishes() {
        // Removing UnityPlayerActivity from the shadow package manager leaves no launcher to
        // resolve; the activity is also built without any intent here.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .removeActivity(new ComponentName(RuntimeEnvironment.getApplication(), UnityPlayerActivity.class));
        GetSocialDeepLinkingActivity activity = Robolectric.buildActivity(GetSocialDeepLinkingActivity.class).create().get();

        // getNextStartedActivity returns null when nothing was started, so this shows no start was
        // attempted at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }
}
