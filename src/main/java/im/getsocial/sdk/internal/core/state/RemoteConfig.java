package im.getsocial.sdk.internal.core.state;

import im.getsocial.sdk.internal.core.ConfigSnapshot;
import im.getsocial.sdk.internal.core.startup.ComponentLifetime;
import im.getsocial.sdk.internal.core.startup.StartupComponent;
import im.getsocial.sdk.internal.init.config.AppIdConfig;

/**
 * The session's app configuration: the app id it is started with, then what the server sent.
 */
public class RemoteConfig implements StartupComponent {
    private volatile AppIdConfig appId;
    private volatile ConfigSnapshot snapshot;

    public void setAppId(AppIdConfig appId) {
        this.appId = appId;
    }

    public AppIdConfig getAppId() {
        return appId;
    }

    public void set(ConfigSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    // null until the session has started
    public ConfigSnapshot get() {
        return snapshot;
    }

    // the server's settings, null until the session has started
    public ConfigSnapshot settings() {
        return snapshot;
    }

    @Override
    public ComponentLifetime getLifetime() {
        return ComponentLifetime.SESSION;
    }
}
