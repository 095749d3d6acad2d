// Stand-in for the legacy Inneractive ad SDK's ad request (outside code that no registry serves).
package com.inneractive.api.ads.sdk;

public class InneractiveAdRequest {
    private final String appId;

    public InneractiveAdRequest(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
