// Stand-in for the Vungle warren SDK's VungleWebViewActivity (outside code that no registry serves): the
// activity web ads show in.
package com.vungle.warren.ui;

import android.app.Activity;

public class VungleWebViewActivity extends Activity {
}
