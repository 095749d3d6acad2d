/*
 * Wraps an app id; of is the only way to build one and refuses null with IllegalArgumentException,
 * though an empty id passes.
 */
package im.getsocial.sdk.internal.init.config;

import im.getsocial.sdk.internal.core.util.EventValidator;

/**
 * The app id the SDK authenticates with.
 */
public final class AppIdConfig {
    private final String appId;

    private AppIdConfig(String appId) {
        this.appId = appId;
    }

    public static AppIdConfig of(String appId) {
        EventValidator.Checks.checkNotNull(appId, "App id is missing: set the meta-data im.getsocial.sdk.AppId in the manifest");
        return new AppIdConfig(appId);
    }

    public String getAppId() {
        return appId;
    }

    @Override
    public String toString() {
        // Returns the bare id, so string concatenation shows it unchanged.
        return appId;
    }
}
