// Stand-in for the legacy Inneractive ad SDK's global configuration (outside code that no registry serves).
package com.inneractive.api.ads.sdk;

public class InneractiveGlobalConfig {
    private final String appId;

    public InneractiveGlobalConfig(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
