/*
 * Decides whether in-app purchases can be tracked, then asks a billing-backed PurchaseFetcher to
 * check purchase history at session start and releases it at session end. Raw purchase bytes come
 * back through validateRawPurchases, which sends them for validation together with the stored
 * checkpoint for their product type. Validated purchases go to fetchProducts, and trackPurchase
 * records each one to analytics and stores its checkpoint in the account scope, under one key for
 * subscriptions and another for every other type.
 */
package im.getsocial.sdk.internal.support;

import android.content.Context;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.sdk.Callback;
import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.iap.PurchaseData;
import im.getsocial.sdk.iap.internal.model.ValidationRequest;
import im.getsocial.sdk.iap.internal.model.ValidationResult;
import im.getsocial.sdk.iap.internal.validation.PurchaseValidator;
import im.getsocial.sdk.internal.analytics.tracking.AnalyticsTracker;
import im.getsocial.sdk.internal.billing.BillingHelper;
import im.getsocial.sdk.internal.billing.InAppBillingManager;
import im.getsocial.sdk.internal.billing.PurchaseFetcher;
import im.getsocial.sdk.internal.billing.PurchaseReporter;
import im.getsocial.sdk.internal.startup.EventRelay;
import im.getsocial.sdk.internal.startup.Inject;
import im.getsocial.sdk.internal.log.GetSocialLogger;
import im.getsocial.sdk.internal.log.LoggerFactory;

import java.util.List;

public class PurchaseTracker implements Session, PurchaseReporter {
    private static GetSocialLogger log = null;

    /**
     * Cached result of the billing permission check.
     */
    private static int permissionStatus;

    @Inject
    Context context;

    @Inject
    im.getsocial.sdk.iap.purchase.tracking.PurchaseTracker iapPurchaseTracker;

    @Inject
    PurchaseValidator validator;

    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    AccountScope accountScope;

    private PurchaseFetcher tracker;

    static {
        // The static fields are set only when DexBridge reports the "im.getsocial" SDK as enabled,
        // and StartTimeStats times that setup.
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/internal/c/pdwpUtZXDT;-><clinit>()V");
        if (DexBridge.isSDKEnabled("im.getsocial")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/internal/c/pdwpUtZXDT;-><clinit>()V");
            initStaticState();
            instance.stopMeasure("Lim/getsocial/sdk/internal/c/pdwpUtZXDT;-><clinit>()V");
        }
    }

    static void initStaticState() {
        log = LoggerFactory.getLogger(PurchaseTracker.class);
        permissionStatus = -1;
    }

    public PurchaseTracker() {
        // Fills the @Inject fields; canTrack reads context and iapPurchaseTracker, so injection
        // must finish before any session callback.
        EventRelay.inject(this);
    }

    @Override
    public final void onSessionStart() {
        // canTrack also creates the fetcher on first use, so tracker is non-null whenever this
        // branch runs.
        if (canTrack()) {
            tracker.checkPurchaseHistory();
        }
    }

    @Override
    public final void onSessionEnd() {
        // The fetcher is released but not cleared, so the next session start reuses it.
        if (canTrack()) {
            tracker.release();
        }
    }

    /**
     * Checks run in a fixed order: permission, then fetcher availability, then the dashboard flag.
     * The fetcher is created even when permission is denied.
     */
    private boolean canTrack() {
        // check permissions
        if (permissionStatus == -1) {
            // The platform returns 0 for granted and -1 for denied. A grant replaces the -1
            // sentinel and is kept for all instances, while a denial leaves -1, so the check runs
            // again on the next call.
            permissionStatus = context.checkCallingOrSelfPermission("com.android.vending.BILLING");
        }

        if (tracker == null) {
            // try the Billing Library first, then fall back to the Billing Service
            if (BillingHelper.isBillingAvailable()) {
                log.debug("Using Billing Library to track purchases.");
                // Passing this lets the fetcher call back into the PurchaseReporter methods below.
                tracker = new BillingHelper(this);
            } else if (InAppBillingManager.isBillingServiceAvailable()) {
                log.debug("Using Billing Service to track purchases.");
                tracker = new InAppBillingManager(this);
            } else {
                log.debug("None of purchase collectors can be used.");
            }
        }

        if (permissionStatus == -1) {
            log.debug("Purchase tracking is disabled because PackageManager denied permission.");
            return false;
        }

        if (tracker == null) {
            log.debug("Purchase tracking is disabled because there is no available tracker");
            return false;
        }

        if (!iapPurchaseTracker.isPurchaseTrackingEnabled()) {
            log.debug("Purchase tracking is not enabled on Dashboard");
            return false;
        }

        return true;
    }

    @Override
    public final void validateRawPurchases(final byte[] purchaseData, final byte[] signature, final String productType, boolean hasMorePurchases) {
        // Any case of "subs" selects the subscription key: "SUBS" reads
        // last_iap_checkpoint_subscription, while "inapp" or null reads last_iap_checkpoint.
        // updateCheckpoint uses the same mapping, so reads and writes stay paired.
        final String checkpointToken = "subs".equalsIgnoreCase(productType) ? "last_iap_checkpoint_subscription" : "last_iap_checkpoint";
        final String lastCheckpoint = accountScope.get(checkpointToken);
        final ValidationRequest request = ValidationRequest.builder()
                .withCheckpoint(lastCheckpoint)
                .withPurchaseData(purchaseData)
                .withSignature(signature)
                .withSubscription("subs".equalsIgnoreCase(productType))
                .withMorePurchases(hasMorePurchases)
                .build();
        PurchaseValidator.validate(request, new Callback<ValidationResult>() {
            @Override
            public void onSuccess(ValidationResult result) {
                List<PurchaseData.Builder> purchases = result.purchases;
                final String checkpoint = result.checkpoint;
                // With nothing to track, the returned checkpoint is stored at once; otherwise it
                // goes to fetchProducts with the purchases, and trackPurchase stores whatever
                // checkpoint it is given.
                if (purchases.isEmpty()) {
                    log.debug("No purchase to track");
                    updateCheckpoint(productType, checkpoint);
                    return;
                }
                final String trackingProductType = "subs".equalsIgnoreCase(productType) ? "subs" : "inapp";
                tracker.fetchProducts(purchases, trackingProductType, checkpoint);
            }

            @Override
            public void onFailure(GetSocialException e) {
                // On failure the stored checkpoint is left as it was read above.
                log.debug("Could not validate raw purchases, error: " + e.getMessage());
            }
        });
    }

    @Override
    public final void trackPurchase(PurchaseData purchaseData, final String productType, final String checkpoint) {
        // Each tracked purchase overwrites the stored checkpoint for its type, so the last call
        // wins.
        analyticsTracker.trackAutoPurchase(purchaseData);
        updateCheckpoint(productType, checkpoint);
    }

    private void updateCheckpoint(final String productType, final String checkpoint) {
        log.debug("Updating checkpoint for product type: " + productType);
        final String checkpointToken = "subs".equalsIgnoreCase(productType) ? "last_iap_checkpoint_subscription" : "last_iap_checkpoint";
        accountScope.put(checkpointToken, checkpoint);
    }
}
