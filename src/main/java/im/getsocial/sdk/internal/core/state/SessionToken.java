package im.getsocial.sdk.internal.core.state;

import im.getsocial.sdk.internal.core.startup.ComponentLifetime;
import im.getsocial.sdk.internal.core.startup.StartupComponent;

/**
 * The token the server gave the session; requests after the handshake carry it.
 */
public class SessionToken implements StartupComponent {
    private volatile String token;

    public void set(String token) {
        this.token = token;
    }

    // null until the session has started
    public String get() {
        return token;
    }

    @Override
    public ComponentLifetime getLifetime() {
        return ComponentLifetime.SESSION;
    }
}
