package im.getsocial.sdk.internal.billing.wrapper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import im.getsocial.sdk.internal.log.GetSocialLogger;
import im.getsocial.sdk.internal.log.LoggerFactory;

import java.util.List;

/**
 * The billing client's purchase-flow listener. Purchases are read from the history, so an update
 * is only logged.
 */
public final class PurchaseUpdateListener implements PurchasesUpdatedListener {
    private static final GetSocialLogger logger = LoggerFactory.getLogger(PurchaseUpdateListener.class);

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        logger.debug("onPurchasesUpdated: " + billingResult);
    }
}
