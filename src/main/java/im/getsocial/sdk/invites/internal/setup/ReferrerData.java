package im.getsocial.sdk.invites.internal.setup;

import im.getsocial.sdk.internal.params.InnerKeyType;
import im.getsocial.sdk.internal.params.KeyType;

import java.util.HashMap;
import java.util.Map;

/**
 * The referrer data found on the app's first open, by source, for the app open sent to the
 * backend. The entries are keyed by AttributionKeys.
 */
public class ReferrerData {
    private final Map<KeyType, Map<InnerKeyType, String>> sources = new HashMap<>();

    public synchronized void put(KeyType source, Map<String, String> entries) {
        Map<InnerKeyType, String> data = new HashMap<>();
        for (Map.Entry<String, String> entry : entries.entrySet()) {
            data.put(InnerKeyType.valueOf(entry.getKey()), entry.getValue());
        }
        sources.put(source, data);
    }

    /**
     * null when no source gave any.
     */
    public synchronized Map<KeyType, Map<InnerKeyType, String>> get() {
        return sources.isEmpty() ? null : new HashMap<>(sources);
    }
}
