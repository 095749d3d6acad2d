// Stand-in for Google Cloud Messaging's instance-ID service, the push service (play-services-gcm is not served and
// GCM can't be reached): each app instance gets one token per sender and scope, the same token when asked again.
package com.google.android.gms.iid;

import android.content.Context;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class InstanceID {
    private static final Map<String, InstanceID> instances = new HashMap<>();

    private final String id = UUID.randomUUID().toString();
    private final Map<String, String> tokens = new HashMap<>();

    private InstanceID() {
    }

    public static synchronized InstanceID getInstance(Context context) {
        return instances.computeIfAbsent(context.getPackageName(), p -> new InstanceID());
    }

    public synchronized String getToken(String authorizedEntity, String scope) throws IOException {
        if (authorizedEntity == null || authorizedEntity.isEmpty() || scope == null || scope.isEmpty()) {
            throw new IOException("INVALID_PARAMETERS");
        }
        return tokens.computeIfAbsent(authorizedEntity + "/" + scope, k -> id + ":" + UUID.randomUUID());
    }
}
