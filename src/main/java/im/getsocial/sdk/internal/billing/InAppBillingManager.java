/*
 * Connects to the Play in-app billing service to read past purchases and product details, and
 * hands the results to a PurchaseReporter. checkPurchaseHistory binds the service once and stores
 * its interface in service. It then reads the in-app history and the subscription history on a
 * background thread, sending each purchase's product id and token to the reporter for validation.
 * fetchProducts queries only products missing from the productDetails cache, then builds and
 * reports a PurchaseData for every builder it was given. Service calls go through static wrappers
 * that log and time them, and that return generated empty results when the billing SDK is
 * disabled.
 */
package im.getsocial.sdk.internal.billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.internal.partials.GetSocialThreadBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.a.a.a.JsonParser;
import im.getsocial.sdk.iap.PurchaseData;
import im.getsocial.sdk.internal.log.GetSocialLogger;
import im.getsocial.sdk.internal.log.LoggerFactory;
import im.getsocial.sdk.internal.startup.EventRelay;
import im.getsocial.sdk.internal.startup.Inject;
import im.getsocial.shared.json.JsonObject;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InAppBillingManager implements PurchaseFetcher {

    /**
     * Divisor that turns the service's micro-unit prices into whole currency units; it stays null
     * unless initStatics ran.
     */
    private static BigDecimal MICROS_PER_UNIT;
    static GetSocialLogger logger;

    // Static state is only set up when SafeDK has the GetSocial SDK enabled.
    static {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/internal/h/pdwpUtZXDT;-><clinit>()V");
        if (DexBridge.isSDKEnabled("im.getsocial")) {
            StartTimeStats stats = StartTimeStats.getInstance();
            stats.startMeasure("im.getsocial", "Lim/getsocial/sdk/internal/h/pdwpUtZXDT;-><clinit>()V");
            initStatics();
            stats.stopMeasure("Lim/getsocial/sdk/internal/h/pdwpUtZXDT;-><clinit>()V");
        }
    }

    /**
     * Receives both the raw purchases from the history and the priced PurchaseData built from
     * product details.
     */
    private final PurchaseReporter purchaseReporter;
    /**
     * Cache of parsed product-details JSON keyed by productId; entries are added but never
     * removed, so a product is queried from the service at most once per instance unless that
     * query fails.
     */
    private final Map<String, JsonObject> productDetails;

    @Inject
    Context context;
    /**
     * Null until onServiceConnected assigns it, and null again if asInterfaceTracked finds the
     * billing SDK disabled; calls on a null service throw and are caught by the callers' catch
     * blocks.
     */
    IInAppBillingService service;

    /**
     * True between onServiceConnected and onServiceDisconnected; lets checkPurchaseHistory reuse
     * the existing binding instead of binding again.
     */
    boolean connected = false;
    /**
     * Guards against overlapping history checks; it is cleared after both history reads finish or
     * when the service disconnects.
     */
    boolean checkingHistory;

    static void initStatics() {
        MICROS_PER_UNIT = new BigDecimal(1000000);
        logger = LoggerFactory.getLogger(InAppBillingManager.class);
    }

    public InAppBillingManager(PurchaseReporter purchaseReporter) {
        // Injection runs first so the @Inject context field is filled before any method uses it to
        // get the package name or bind the service.
        EventRelay.inject(this);
        this.purchaseReporter = purchaseReporter;
        this.productDetails = new HashMap<>();
    }

    public static boolean isBillingServiceAvailable() {
        try {
            // Only the presence of the AIDL class is tested, not whether the service can be bound;
            // catching Throwable also covers linkage errors, not just ClassNotFoundException.
            Class.forName("com.android.vending.billing.IInAppBillingService");
            return true;
        } catch (Throwable e) {
            logger.debug("Failed to find Billing Service class.");
            logger.error(e);
            return false;
        }
    }

    /**
     * A null list means the response had no purchase data and is simply ignored; each entry is one
     * purchase JSON string from the history bundle.
     */
    final void reportPurchases(List<String> purchaseData, String productType) throws UnsupportedEncodingException {
        if (purchaseData == null) {
            return;
        }

        for (String purchaseJson : purchaseData) {
            JsonObject purchase = (JsonObject) new JsonParser().parse(purchaseJson, null);
            String productId = (String) purchase.get("productId");
            String purchaseToken = (String) purchase.get("purchaseToken");
            // Product id and token are sent as UTF-8 bytes; the productType ("inapp" or "subs") is
            // passed through unchanged.
            purchaseReporter.validateRawPurchases(productId.getBytes("UTF-8"), purchaseToken.getBytes("UTF-8"), productType, true);
        }
    }

    /**
     * Queries the service for the given ids, merges the answer into the cache, and then prices and
     * reports every builder from the cache. The builder list can be larger than productIds,
     * because builders whose details are already cached are not queried again.
     */
    private void fetchProductDetails(List<String> productIds, List<PurchaseData.Builder> builderList, String type, String context) {
        try {
            Bundle querySkus = new Bundle();
            querySkus.putStringArrayList("ITEM_ID_LIST", new ArrayList<String>(productIds));
            // Billing API version 3 is used for SKU details, and the app's own package name
            // identifies the caller.
            Bundle skuList = getSkuDetailsTracked(service, 3, this.context.getPackageName(), type, querySkus);

            int response = skuList.getInt("RESPONSE_CODE");
            logger.debug("Getting product details response: " + response);

            // Only response code 0 (success) updates the cache; on any other code the builders are
            // still priced from whatever the cache already holds.
            if (response == 0) {
                List<String> jsonData = skuList.getStringArrayList("DETAILS_LIST");
                storeProductDetails(jsonData);
            }

            for (PurchaseData.Builder builder : builderList) {
                String productId = builder.getProductId();
                final JsonObject details = productDetails.get(productId);

                String priceCurrency = (String) details.get("price_currency_code");
                String title = (String) details.get("title");
                Long priceAmount = (Long) details.get("price_amount_micros");
                float price = 0f;
                if (priceAmount != null) {
                    // Example: price_amount_micros 4990000 divided by 1000000 gives 4.99. Dividing
                    // by a power of ten always terminates, so BigDecimal.divide does not throw
                    // here; a missing amount leaves the price at 0.
                    price = new BigDecimal(priceAmount).divide(MICROS_PER_UNIT).floatValue();
                }
                // Only the type "subs" (ignoring case) maps to SUBSCRIPTION; every other type,
                // including "inapp", maps to ITEM.
                final PurchaseData purchaseData = builder.withPrice(price).withProductTitle(title).withPriceCurrency(priceCurrency)
                        .withProductType("subs".equalsIgnoreCase(type) ? PurchaseData.ProductType.SUBSCRIPTION : PurchaseData.ProductType.ITEM)
                        .build();
                purchaseReporter.trackPurchase(purchaseData, type, context);
            }
        } catch (Throwable e) {
            // Any failure while querying or building ends the loop, so builders after the failing
            // one are not reported.
            logger.debug("Error while getting product details: " + e.getMessage());
            logger.error(e);
        }
    }

    private void storeProductDetails(List<String> jsonData) {
        if (jsonData == null) {
            return;
        }

        for (String detailsJson : jsonData) {
            final JsonObject details = (JsonObject) new JsonParser().parse(detailsJson, null);
            final String productId = (String) details.get("productId");
            // A repeated productId overwrites the earlier entry, so the cache holds the latest
            // details for each id.
            this.productDetails.put(productId, details);
        }
    }

    @Override
    public final void fetchProducts(List<PurchaseData.Builder> productIds, String type, String context) {
        // If every product is already cached this list is empty, but fetchProductDetails is still
        // called so the builders get reported.
        List<String> missingProductIds = new ArrayList<>();

        for (PurchaseData.Builder builder : productIds) {
            if (!productDetails.containsKey(builder.getProductId())) {
                missingProductIds.add(builder.getProductId());
            }
        }

        fetchProductDetails(missingProductIds, productIds, type, context);
    }

    @Override
    public final void checkPurchaseHistory() {
        // A call made while a check is already running does nothing, rather than queueing another
        // check.
        if (!checkingHistory) {
            checkingHistory = true;
            logger.debug("Checking purchase history");

            final ConnectionCallback callback = new ConnectionCallback() {
                @Override
                public final void onConnected() {
                    // History reads are remote calls, so they run on a new thread instead of the
                    // thread that delivered the connection.
                    GetSocialThreadBridge.threadStart(new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // In-app items are read before subscriptions, and the flag is cleared
                            // only after both reads, since each read catches its own errors.
                            readPurchaseHistory(InAppBillingManager.this, "inapp");
                            readPurchaseHistory(InAppBillingManager.this, "subs");
                            checkingHistory = false;
                        }
                    }));
                }

                @Override
                public final void onConnectionFailed() {
                    logger.debug("Could not connect to billing service");
                    checkingHistory = false;
                }
            };

            // An existing binding is reused, which skips binding and goes straight to the history
            // reads.
            if (connected) {
                callback.onConnected();
                return;
            }

            final ServiceConnection serviceConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    try {
                        logger.debug("Billing service connected");
                        connected = true;
                        // connected is set before service is assigned; if asInterfaceTracked
                        // throws, the error is logged and no history read starts.
                        InAppBillingManager.this.service = asInterfaceTracked(service);
                        callback.onConnected();
                    } catch (Throwable e) {
                        logger.error(e);
                    }
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    logger.debug("Billing service disconnected");
                    // Marking the binding as gone makes the next check bind again, and
                    // onConnectionFailed clears checkingHistory.
                    connected = false;
                    callback.onConnectionFailed();
                }
            };

            final Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            // Pinning the intent to the Play Store package sends the bind request to that app's
            // billing service.
            setPackageTracked(serviceIntent, "com.android.vending");
            bindServiceTracked(context, serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    static void readPurchaseHistory(InAppBillingManager manager, String productType) {
        logger.debug("Reading purchase history, product type: " + productType);
        try {
            // API version 6 is used; the null continuation token asks for the history from its
            // start, and no follow-up request for more pages is made.
            Bundle history = getPurchaseHistoryTracked(manager.service, 6, manager.context.getPackageName(), productType, null, Bundle.EMPTY);
            // If the bundle lacks RESPONSE_CODE, getInt returns 0 and the list lookup returns
            // null, which reportPurchases accepts by returning early.
            if (history.getInt("RESPONSE_CODE") == 0) {
                manager.reportPurchases(history.getStringArrayList("INAPP_PURCHASE_DATA_LIST"), productType);
            }
        } catch (Throwable e) {
            logger.debug("Error while getting purchase history: " + e);
            logger.error(e);
        }
    }

    // The following helpers route platform and billing calls through SafeDK,
    // which logs and measures them and may disable the billing SDK.
    public static boolean bindServiceTracked(Context context, Intent intent, ServiceConnection connection, int flags) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->bindService(Landroid/content/Intent;Landroid/content/ServiceConnection;I)Z");
        // With no intent there is nothing to bind, so the call reports failure without touching
        // the context.
        if (intent == null) {
            return false;
        }
        return context.bindService(intent, connection, flags);
    }

    public static Bundle getPurchaseHistoryTracked(IInAppBillingService billingService, int apiVersion, String packageName,
            String type, String continuationToken, Bundle extraParams) throws RemoteException {
        Logger.d("GoogleInAppBilling|SafeDK: Call> Lcom/android/vending/billing/IInAppBillingService;->getPurchaseHistory(ILjava/lang/String;Ljava/lang/String;Ljava/lang/String;Landroid/os/Bundle;)Landroid/os/Bundle;");
        // When the billing SDK is disabled the service is not called; the caller gets a generated
        // Bundle in its place.
        if (!DexBridge.isSDKEnabled("com.android.vending.billing")) {
            return (Bundle) DexBridge.generateEmptyObject("Landroid/os/Bundle;");
        }
        StartTimeStats stats = StartTimeStats.getInstance();
        stats.startMeasure("com.android.vending.billing",
                "Lcom/android/vending/billing/IInAppBillingService;->getPurchaseHistory(ILjava/lang/String;Ljava/lang/String;Ljava/lang/String;Landroid/os/Bundle;)Landroid/os/Bundle;");
        // Timing brackets only the remote call; if it throws RemoteException, stopMeasure is
        // skipped and the exception reaches the caller.
        Bundle purchaseHistory = billingService.getPurchaseHistory(apiVersion, packageName, type, continuationToken, extraParams);
        stats.stopMeasure("Lcom/android/vending/billing/IInAppBillingService;->getPurchaseHistory(ILjava/lang/String;Ljava/lang/String;Ljava/lang/String;Landroid/os/Bundle;)Landroid/os/Bundle;");
        return purchaseHistory;
    }

    public static Bundle getSkuDetailsTracked(IInAppBillingService billingService, int apiVersion, String packageName,
            String type, Bundle skusBundle) throws RemoteException {
        Logger.d("GoogleInAppBilling|SafeDK: Call> Lcom/android/vending/billing/IInAppBillingService;->getSkuDetails(ILjava/lang/String;Ljava/lang/String;Landroid/os/Bundle;)Landroid/os/Bundle;");
        // Same disabled-SDK short cut as the history wrapper, so fetchProductDetails reads its
        // response code from the generated Bundle.
        if (!DexBridge.isSDKEnabled("com.android.vending.billing")) {
            return (Bundle) DexBridge.generateEmptyObject("Landroid/os/Bundle;");
        }
        StartTimeStats stats = StartTimeStats.getInstance();
        stats.startMeasure("com.android.vending.billing",
                "Lcom/android/vending/billing/IInAppBillingService;->getSkuDetails(ILjava/lang/String;Ljava/lang/String;Landroid/os/Bundle;)Landroid/os/Bundle;");
        Bundle skuDetails = billingService.getSkuDetails(apiVersion, packageName, type, skusBundle);
        stats.stopMeasure("Lcom/android/vending/billing/IInAppBillingService;->getSkuDetails(ILjava/lang/String;Ljava/lang/String;Landroid/os/Bundle;)Landroid/os/Bundle;");
        return skuDetails;
    }

    public static Intent setPackageTracked(Intent intent, String packageName) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Intent;->setPackage(Ljava/lang/String;)Landroid/content/Intent;");
        // A null intent yields a generated Intent rather than a null, so callers can keep using
        // the result.
        if (intent == null) {
            return (Intent) DexBridge.generateEmptyObject("Landroid/content/Intent;");
        }
        return intent.setPackage(packageName);
    }

    private static IInAppBillingService asInterfaceTracked(IBinder binder) {
        Logger.d("GoogleInAppBilling|SafeDK: Call> Lcom/android/vending/billing/IInAppBillingService$Stub;->asInterface(Landroid/os/IBinder;)Lcom/android/vending/billing/IInAppBillingService;");
        // Returning null here leaves service null, so the history reads that follow fail inside
        // their own catch blocks.
        if (!DexBridge.isSDKEnabled("com.android.vending.billing")) {
            return null;
        }
        StartTimeStats stats = StartTimeStats.getInstance();
        stats.startMeasure("com.android.vending.billing",
                "Lcom/android/vending/billing/IInAppBillingService$Stub;->asInterface(Landroid/os/IBinder;)Lcom/android/vending/billing/IInAppBillingService;");
        IInAppBillingService billingService = IInAppBillingService.Stub.asInterface(binder);
        stats.stopMeasure("Lcom/android/vending/billing/IInAppBillingService$Stub;->asInterface(Landroid/os/IBinder;)Lcom/android/vending/billing/IInAppBillingService;");
        return billingService;
    }

    @Override
    public final void release() {
    }

    /**
     * Callback from checkPurchaseHistory: onConnected starts the history reads and
     * onConnectionFailed ends the check.
     */
    interface ConnectionCallback {
        void onConnected();

        void onConnectionFailed();
    }
}
