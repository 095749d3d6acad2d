// Stand-in for the Vungle warren SDK's VungleActivity (outside code that no registry serves): the activity
// ads show in.
package com.vungle.warren.ui;

import android.app.Activity;

public class VungleActivity extends Activity {
}
