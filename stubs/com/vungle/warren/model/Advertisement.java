// Stand-in for the Vungle warren SDK's Advertisement (outside code that no registry serves): one ad, its
// market id, campaign and the files it downloads.
package com.vungle.warren.model;

import java.util.Map;

public class Advertisement {
    private final String adMarketId;
    private final String campaign;
    private final Map<String, String> downloadableUrls;

    public Advertisement(String adMarketId, String campaign, Map<String, String> downloadableUrls) {
        this.adMarketId = adMarketId;
        this.campaign = campaign;
        this.downloadableUrls = downloadableUrls;
    }

    public String getAdMarketId() {
        return adMarketId;
    }

    public String getCampaign() {
        return campaign;
    }

    public Map<String, String> getDownloadableUrls() {
        return downloadableUrls;
    }
}
