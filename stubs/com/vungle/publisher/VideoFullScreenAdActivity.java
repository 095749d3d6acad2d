// Stand-in for the Vungle publisher SDK's VideoFullScreenAdActivity (outside code that no registry serves):
// the activity of full-screen video ads.
package com.vungle.publisher;

import android.app.Activity;

public class VideoFullScreenAdActivity extends Activity {
}
