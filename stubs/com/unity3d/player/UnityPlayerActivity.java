// Stand-in for the Unity engine's player activity, the app's launcher (the engine itself can't be had).
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
