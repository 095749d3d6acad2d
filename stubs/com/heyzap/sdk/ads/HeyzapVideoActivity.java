// Stand-in for the Heyzap ads SDK's HeyzapVideoActivity (outside code that no registry serves): the
// activity that shows videos.
package com.heyzap.sdk.ads;

import android.app.Activity;

public class HeyzapVideoActivity extends Activity {
}
