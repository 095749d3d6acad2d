package im.getsocial.sdk.ui.internal.window;

import android.app.Activity;

import im.getsocial.sdk.internal.lifecycle2.ActivityLifecycleTracker;

import java.lang.ref.WeakReference;

/**
 * Knows the app's activity in front, which the screens show over, and tells a window its
 * activity's pauses and resumes. The UI framework registers it with the application at setup.
 */
public final class CurrentActivityTracker extends ActivityLifecycleTracker {

    private static WeakReference<Activity> current = new WeakReference<>(null);

    public static Activity getCurrentActivity() {
        return current.get();
    }

    @Override
    public void handleActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
        UiWindow window = UiWindow.find(activity);
        if (window != null) {
            window.onResume();
        }
    }

    @Override
    public void handleActivityPaused(Activity activity) {
        UiWindow window = UiWindow.find(activity);
        if (window != null) {
            window.onPause();
        }
    }

    @Override
    public void handleActivityDestroyed(Activity activity) {
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
    }
}
