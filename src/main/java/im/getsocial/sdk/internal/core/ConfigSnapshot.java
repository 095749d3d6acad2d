/*
 * Holds the app id and the server's string settings for one session, with typed readers that fall
 * back to a default when a key is absent.
 */
package im.getsocial.sdk.internal.core;

import im.getsocial.sdk.internal.init.config.AppIdConfig;

import java.util.Collections;
import java.util.Map;

/**
 * The app's configuration as one session got it: the app id and the settings the server sent.
 */
public final class ConfigSnapshot {
    private final AppIdConfig appId;
    private final Map<String, String> settings;

    public ConfigSnapshot(AppIdConfig appId, Map<String, String> settings) {
        this.appId = appId;
        // A null map is replaced with an empty one, so every reader below can call settings.get
        // without a null check.
        this.settings = settings == null ? Collections.<String, String>emptyMap() : settings;
    }

    public AppIdConfig getAppId() {
        return appId;
    }

    public Map<String, String> getSettings() {
        return settings;
    }

    /**
     * A present but non-boolean value such as "yes" reads as false, not as the default.
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        String value = settings.get(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    /**
     * A present value that is not an integer, such as "1.5", throws NumberFormatException instead
     * of returning the default.
     */
    public int getInt(String key, int defaultValue) {
        String value = settings.get(key);
        return value == null ? defaultValue : Integer.parseInt(value);
    }
}
