package im.getsocial.sdk.internal.startup;

import android.app.Application;
import android.content.Context;

/**
 * The bindings that need the app's Context (settings, account scope, connectivity are built from
 * it).
 */
public final class AppInitializer {
    private AppInitializer() {
    }

    public static void initialize(Application application, InitConfig config) {
        config.bind(Context.class, application);
    }
}
