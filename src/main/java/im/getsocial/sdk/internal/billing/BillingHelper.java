/*
 * Looks up store product details for purchases and reports them, and reads past purchase history
 * for validation, all through a Play Billing client. Both paths go through connect, which stores a
 * runnable in pendingTask and runs it once the client is ready, either at once or from the setup
 * callback. fetchProducts queries only product IDs missing from the skuDetailsById cache and fills
 * the cache from the async response. updateWithDetails then prices each purchase and hands it to
 * purchaseReporter. checkPurchaseHistory reads in-app history first and subscription history only
 * after that response arrives, sending raw JSON and signatures to purchaseReporter.
 */
package im.getsocial.sdk.internal.billing;

import android.content.Context;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.shared.json.JsonArray;
import im.getsocial.sdk.iap.PurchaseData;
import im.getsocial.sdk.internal.billing.wrapper.PurchaseHistoryListener;
import im.getsocial.sdk.internal.billing.wrapper.PurchaseRecord;
import im.getsocial.sdk.internal.billing.wrapper.PurchaseUpdateListener;
import im.getsocial.sdk.internal.billing2.SetupResult;
import im.getsocial.sdk.internal.log.GetSocialLogger;
import im.getsocial.sdk.internal.log.LoggerFactory;
import im.getsocial.sdk.internal.startup.EventRelay;
import im.getsocial.sdk.internal.startup.Inject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingHelper implements PurchaseFetcher {
    static GetSocialLogger logger;
    /**
     * Store prices arrive in micros, so dividing by one million gives the unit price; for example
     * 1990000 micros becomes 1.99.
     */
    private static BigDecimal microsDivisor;
    final PurchaseReporter purchaseReporter;
    BillingClient billingClient;
    /**
     * Product details keyed by SKU; entries are only added here, so fetchProducts skips the store
     * lookup for any ID already present.
     */
    final Map<String, SkuDetails> skuDetailsById;
    /**
     * The task to run once the client is ready; each connect call replaces it, so setup runs the
     * runnable from the latest call.
     */
    private Runnable pendingTask;
    /**
     * Not set by the constructor; connect passes it to the client builder.
     */
    @Inject
    Context context;

    // SafeDK start-time instrumentation; the static fields are only set when the SDK is enabled
    static {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/internal/h/cjrhisSQCL;-><clinit>()V");
        if (DexBridge.isSDKEnabled("im.getsocial")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/internal/h/cjrhisSQCL;-><clinit>()V");
            initStaticFields();
            instance.stopMeasure("Lim/getsocial/sdk/internal/h/cjrhisSQCL;-><clinit>()V");
        }
    }

    /**
     * The static block calls this only when the SDK check passes; otherwise logger and
     * microsDivisor stay null.
     */
    static void initStaticFields() {
        microsDivisor = new BigDecimal(1000000);
        logger = LoggerFactory.getLogger(BillingHelper.class);
    }

    public BillingHelper(PurchaseReporter purchaseReporter) {
        EventRelay.register(this);
        this.purchaseReporter = purchaseReporter;
        skuDetailsById = new HashMap<>();
    }

    /**
     * This method is to make sure that the client is successfully setup and ready to use
     */
    final void connect(boolean forceReconnection, Runnable runnable) {
        logger.debug("Setup billing thread, forced: " + forceReconnection);
        // Stored before branching so either path, an immediate run or the asynchronous setup
        // callback, finds the task in pendingTask.
        pendingTask = runnable;
        // Already setup, run the cached runnable
        if (billingClient != null && !forceReconnection) {
            runPendingTask();
        } else {
            try {
                // Looper.prepare throws if the thread already has a looper, so it is only called
                // on a thread without one.
                if (Looper.myLooper() == null) {
                    Looper.prepare();
                }
                // Create Billing Client
                billingClient = BillingClient.newBuilder(context).setListener(new PurchaseUpdateListener()).build();
                // Try to connect
                billingClient.startConnection(new BillingClientStateListener() {
                    @Override
                    public void onBillingSetupFinished(BillingResult billingResult) {
                        // Runs the pending task for any setup result, success or failure; the
                        // tasks' own response handlers check result codes.
                        logger.debug("onBillingSetupFinished is called: " + billingResult);
                        BillingHelper.this.runPendingTask();
                    }

                    @Override
                    public void onBillingServiceDisconnected() {
                        // A disconnect is only logged; the next connect with forceReconnection
                        // true builds a new client.
                        logger.debug("onBillingServiceDisconnected is called");
                    }
                });
            } catch (Throwable e) {
                // A failure while building or connecting is logged and the pending task does not
                // run.
                logger.debug("Could not start BillingClient.");
                logger.error(e);
            }
        }
    }

    /**
     * Detects the billing library by loading its client class by name; a missing class yields
     * false instead of an exception.
     */
    public static boolean isBillingAvailable() {
        try {
            Class.forName("com.android.billingclient.api.BillingClient");
            return true;
        } catch (Exception e) {
            logger.debug("Failed to find Billing Client class.");
            logger.error(e);
        }
        return false;
    }

    /**
     * Update the purchases with details where available
     *
     * @param purchases   the purchased data
     * @param productType subscription or inapp product
     */
    private void updateWithDetails(List<PurchaseData.Builder> purchases, String productType, String purchaseSrc) {
        try {
            // Purchases without cached details are skipped and not reported, so only IDs the store
            // returned reach trackPurchase.
            for (PurchaseData.Builder purchase : purchases) {
                SkuDetails details = skuDetailsById.get(purchase.getProductId());
                if (details != null) {
                    final long priceMicros = details.getPriceAmountMicros();
                    // Micros divided by one million, then narrowed to float; 990000 micros gives
                    // 0.99. The type is SUBSCRIPTION for "subs" in any letter case and ITEM
                    // otherwise.
                    purchase.withPrice(new BigDecimal(priceMicros).divide(microsDivisor).floatValue())
                            .withProductTitle(details.getTitle())
                            .withPriceCurrency(details.getPriceCurrencyCode())
                            .withProductType("subs".equalsIgnoreCase(productType) ? PurchaseData.ProductType.SUBSCRIPTION : PurchaseData.ProductType.ITEM);
                    purchaseReporter.trackPurchase(purchase.build(), productType, purchaseSrc);
                }
            }
        } catch (Throwable e) {
            // A failure on one purchase ends the loop, so later purchases in the list are not
            // reported.
            logger.debug("Error while updating purchases with product details.");
            logger.error(e);
        }
    }

    /**
     * Runs but does not clear pendingTask, so a later call reruns the same runnable until connect
     * replaces it.
     */
    final void runPendingTask() {
        if (pendingTask != null) {
            logger.debug("Calling cached runnable");
            pendingTask.run();
        }
    }

    @Override
    public final void fetchProducts(final List<PurchaseData.Builder> purchases, final String productType, final String purchaseSrc) {
        final List<String> productIds = new ArrayList<>();
        // Only uncached IDs are collected; a product ID repeated in purchases is added once per
        // occurrence.
        for (PurchaseData.Builder purchase : purchases) {
            // Skip if we have stored the details of this SKU
            if (!skuDetailsById.containsKey(purchase.getProductId())) {
                productIds.add(purchase.getProductId());
            }
        }
        try {
            logger.debug("Getting product details of " + productIds);
            // With every ID cached, purchases are priced at once without connecting.
            if (productIds.isEmpty()) {
                updateWithDetails(purchases, productType, purchaseSrc);
            } else {
                // Connect to Google Play and get product details from there
                connect(true, new Runnable() {
                    @Override
                    public void run() {
                        // Subscriptions are queried as SUBS and every other type as INAPP,
                        // matching how updateWithDetails maps product types.
                        billingClient.querySkuDetailsAsync(
                                SkuDetailsParams.newBuilder()
                                        .setSkusList(productIds)
                                        .setType("subs".equalsIgnoreCase(productType) ? BillingClient.SkuType.SUBS : BillingClient.SkuType.INAPP)
                                        .build(),
                                new SkuDetailsResponseListener() {
                                    @Override
                                    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetails) {
                                        logger.debug("SkuDetails response: " + billingResult);
                                        logger.debug("SkuDetails size: " + (skuDetails == null ? 0 : skuDetails.size()));
                                        // On a non-OK code or null list nothing is cached or
                                        // reported; on success the whole purchases list is
                                        // processed, so purchases whose IDs were already cached
                                        // are reported too.
                                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetails != null) {
                                            for (SkuDetails details : skuDetails) {
                                                skuDetailsById.put(details.getSku(), details);
                                            }
                                            updateWithDetails(purchases, productType, purchaseSrc);
                                        }
                                    }
                                });
                    }
                });
            }
        } catch (Throwable t) {
            logger.debug("Error while fetching product details.");
            logger.error(t);
        }
    }

    @Override
    public final void checkPurchaseHistory() {
        logger.debug("Checking purchase history");
        // connect(false) reuses an existing client, but readPurchaseHistory calls connect(true)
        // itself, so each history read runs on a newly built client.
        connect(false, new Runnable() {
            @Override
            public void run() {
                // The subscription read starts from this callback, so it begins only after the
                // in-app response has been handled.
                readPurchaseHistory("inapp", new PurchaseCallback() {
                    @Override
                    public void onComplete() {
                        // A null callback ends the chain after subscriptions.
                        readPurchaseHistory("subs", null);
                    }
                });
            }
        });
    }

    private void readPurchaseHistory(final String type, final PurchaseCallback callback) {
        try {
            logger.debug("Reading purchase history, product type: " + type);
            connect(true, new Runnable() {
                @Override
                public void run() {
                    // This runs later from the setup callback, outside the outer try, so query
                    // failures need their own catch.
                    try {
                        logger.debug("Invoke queryPurchaseHistoryAsync method to get purchase history");
                        billingClient.queryPurchaseHistoryAsync(type, new PurchaseHistoryListener() {
                            @Override
                            public final void onPurchaseHistoryResponse(SetupResult setupResult, List<PurchaseRecord> purchaseHistory) {
                                logger.debug("QueryPurchaseHistoryAsync response: " + setupResult);
                                // Only code 0 leads to validation; the callback runs for any code
                                // so the subscription read still follows.
                                if (setupResult._code == 0) {
                                    logger.debug("purchase history response code:" + setupResult._code + ", size: " + purchaseHistory.size());
                                    validatePurchaseHistory(purchaseHistory, type);
                                }
                                if (callback != null) {
                                    callback.onComplete();
                                }
                            }
                        });
                    } catch (Throwable t) {
                        logger.debug("Error while reading purchase history.");
                        logger.error(t);
                    }
                }
            });
        } catch (Throwable t) {
            logger.debug("Error while reading purchase history.");
            logger.error(t);
        }
    }

    private void validatePurchaseHistory(List<PurchaseRecord> purchaseHistory, String type) {
        try {
            // Two parallel arrays: the record JSON at each index matches the signature at the same
            // index.
            JsonArray purchaseDetails = new JsonArray();
            JsonArray signatures = new JsonArray();
            for (PurchaseRecord record : purchaseHistory) {
                purchaseDetails.add(record._json);
                signatures.add(record._signature);
            }
            // Nothing is sent for an empty history; both arrays are serialized to JSON text and
            // then to UTF-8 bytes.
            if (purchaseDetails.size() > 0 && purchaseDetails.size() == signatures.size()) {
                purchaseReporter.validateRawPurchases(JsonArray.toJson(purchaseDetails).getBytes("UTF-8"), JsonArray.toJson(signatures).getBytes("UTF-8"), type, false);
            }
        } catch (Throwable t) {
            logger.debug("Error while validating purchases.");
            logger.error(t);
        }
    }

    /**
     * Does nothing; the billing client is left as it is.
     */
    @Override
    public final void release() {
    }

    /**
     * Lets readPurchaseHistory signal that a history response was handled, used to start the
     * subscription read after the in-app one.
     */
    interface PurchaseCallback {
        void onComplete();
    }
}
