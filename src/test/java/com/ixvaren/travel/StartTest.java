/*
 * Checks that Start.launch yields UnityPlayerActivity and that Start.createdProviders lists the
 * three providers in exactly this order, since list equality is order-sensitive.
 */
package com.ixvaren.travel;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launchCreatesTheProvidersAndStartsTheLauncherActivity() throws Exception {
        Activity activity = Start.launch();
        assertEquals("com.unity3d.player.UnityPlayerActivity", activity.getClass().getName());
        assertEquals(Arrays.asList("com.dralatec.traceback.AgentProvider", "im.getsocial.sdk.AutoInitSdkContentProvider",
                "im.getsocial.sdk.invites.ImageContentProvider"), Start.createdProviders);
    }
}
