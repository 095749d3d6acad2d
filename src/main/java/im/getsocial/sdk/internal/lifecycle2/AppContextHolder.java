/*
 * Holds the Application in a static volatile field, so a thread reading it sees the latest value
 * set; it is null until setAppContext is called.
 */
package im.getsocial.sdk.internal.lifecycle2;

import android.app.Application;

/**
 * The app's context, set when the SDK starts.
 */
public final class AppContextHolder {
    private static volatile Application appContext;

    private AppContextHolder() {
    }

    public static void setAppContext(Application application) {
        appContext = application;
    }

    public static Application getAppContext() {
        return appContext;
    }
}
