// Stand-in for the Vungle publisher SDK's FlexViewAdActivity (outside code that no registry serves): the
// activity of flex-view ads.
package com.vungle.publisher;

import android.app.Activity;

public class FlexViewAdActivity extends Activity {
}
