// Stand-in for the ironSource mediation SDK's InterstitialActivity (outside code that no registry serves):
// the activity that shows interstitials.
package com.ironsource.sdk.controller;

import android.app.Activity;

public class InterstitialActivity extends Activity {
}
