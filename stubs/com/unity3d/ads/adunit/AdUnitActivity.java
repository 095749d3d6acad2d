// Stand-in for the Unity Ads SDK's AdUnitActivity (com.unity3d.ads) (outside code that no registry serves):
// the activity that shows an ad unit.
package com.unity3d.ads.adunit;

import android.app.Activity;

public class AdUnitActivity extends Activity {
}
