// Stand-in for Google Play services' InstantApps (play-services-basement, which Maven Central does
// not serve): it asks the package manager whether the app runs as an instant app.
package com.google.android.gms.common.wrappers;

import android.content.Context;

public final class InstantApps {
    private InstantApps() {
    }

    public static boolean isInstantApp(Context context) {
        return context.getPackageManager().isInstantApp();
    }
}
