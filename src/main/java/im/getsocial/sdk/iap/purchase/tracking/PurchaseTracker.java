/*
 * Decides whether purchase tracking is on by reading the purchase_tracking_enabled setting from
 * the current remote configuration snapshot.
 */
package im.getsocial.sdk.iap.purchase.tracking;

import im.getsocial.sdk.internal.core.ConfigSnapshot;
import im.getsocial.sdk.internal.core.config.remote.ConfigProvider;
import im.getsocial.sdk.internal.startup.Inject;

/**
 * Whether purchases are tracked: the app's setting on the server.
 */
public class PurchaseTracker {
    private final ConfigProvider configProvider;

    @Inject
    PurchaseTracker(ConfigProvider configProvider) {
        this.configProvider = configProvider;
    }

    /**
     * Returns false before any remote config exists, when the key is absent, and for any value
     * other than "true". Boolean.parseBoolean ignores case, so "TRUE" counts but "1" does not.
     */
    public boolean isPurchaseTrackingEnabled() {
        ConfigSnapshot config = configProvider.remoteConfig().get();
        return config != null && Boolean.parseBoolean(config.getSettings().get("purchase_tracking_enabled"));
    }
}
