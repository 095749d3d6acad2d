// Stand-in for the ironSource mediation SDK's IronSourceObject (outside code that no registry serves): the
// SDK singleton with its app key and the adapters it has loaded. Nothing starts the SDK here, so it has no
// app key and no adapters, and this host has no advertising id.
package com.ironsource.mediationsdk;

import android.content.Context;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class IronSourceObject {
    private static final IronSourceObject INSTANCE = new IronSourceObject();
    private final Map<String, AbstractAdapter> adapters = new ConcurrentHashMap<>();
    private String appKey;

    private IronSourceObject() {
    }

    public static IronSourceObject getInstance() {
        return INSTANCE;
    }

    public String getAdvertiserId(Context context) {
        return null;
    }

    public AbstractAdapter getExistingAdapter(String providerName) {
        return adapters.get(providerName);
    }

    public String getIronSourceAppKey() {
        return appKey;
    }
}
