package im.getsocial.sdk.internal.lifecycle2;

import android.app.Activity;

import im.getsocial.sdk.internal.analytics.session.SessionInfo;
import im.getsocial.sdk.internal.core.TaskExecutor;
import im.getsocial.sdk.internal.init.SessionManager;
import im.getsocial.sdk.internal.startup.EventRelay;
import im.getsocial.sdk.internal.startup.Inject;
import im.getsocial.sdk.internal.support.Clock;
import im.getsocial.sdk.internal.support.ConnectivityChecker;
import im.getsocial.sdk.usermanagement.internal.model.UserState;

/**
 * Watches the app's activities. When one resumes after all of them had stopped (the app was in the
 * background) and the SDK has a session, a new session starts at that moment: the session manager
 * refreshes it in the background.
 */
public final class AppLifecycleTracker extends ActivityLifecycleTracker {
    private int startedActivities;
    private boolean inBackground;

    @Inject
    SessionInfo sessionInfo;

    @Inject
    Clock clock;

    @Inject
    ConnectivityChecker connectivityChecker;

    @Inject
    TaskExecutor executor;

    public AppLifecycleTracker() {
        EventRelay.inject(this);
    }

    @Override
    public void handleActivityStarted(Activity activity) {
        startedActivities++;
    }

    @Override
    public void handleActivityStopped(Activity activity) {
        startedActivities--;
        if (startedActivities == 0) {
            inBackground = true;
        }
    }

    @Override
    public void handleActivityResumed(Activity activity) {
        if (!inBackground) {
            return;
        }
        inBackground = false;
        if (connectivityChecker.isConnected()) {
            sessionInfo.setStartTime(clock.now());
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    new SessionManager().onUserActive(UserState.ACTIVE);
                }
            });
        }
    }
}
