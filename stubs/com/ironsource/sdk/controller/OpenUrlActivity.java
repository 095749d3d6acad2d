// Stand-in for the ironSource mediation SDK's OpenUrlActivity (outside code that no registry serves): the
// activity that opens ad links.
package com.ironsource.sdk.controller;

import android.app.Activity;

public class OpenUrlActivity extends Activity {
}
