package com.ixvaren.travel;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launchStartsTheLauncherActivity() throws Exception {
        Activity activity = Start.launch();
        assertEquals("com.unity3d.player.UnityPlayerActivity", activity.getClass().getName());
    }
}
