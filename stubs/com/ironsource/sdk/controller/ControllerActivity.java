// Stand-in for the ironSource mediation SDK's ControllerActivity (outside code that no registry serves):
// the activity of its ad controller.
package com.ironsource.sdk.controller;

import android.app.Activity;

public class ControllerActivity extends Activity {
}
