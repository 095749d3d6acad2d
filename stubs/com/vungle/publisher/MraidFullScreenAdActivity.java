// Stand-in for the Vungle publisher SDK's MraidFullScreenAdActivity (outside code that no registry serves):
// the activity of full-screen MRAID ads.
package com.vungle.publisher;

import android.app.Activity;

public class MraidFullScreenAdActivity extends Activity {
}
