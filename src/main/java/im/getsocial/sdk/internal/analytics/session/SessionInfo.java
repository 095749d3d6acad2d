package im.getsocial.sdk.internal.analytics.session;

import im.getsocial.sdk.internal.startup.Inject;
import im.getsocial.sdk.internal.support.Clock;

/**
 * When the app's current session started. It starts with the SDK; the lifecycle tracker moves it
 * when the user comes back to the app.
 */
public class SessionInfo {
    private volatile long startTime;

    @Inject
    SessionInfo(Clock clock) {
        this.startTime = clock.now();
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
