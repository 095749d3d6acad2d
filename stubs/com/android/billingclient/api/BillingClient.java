// Stand-in for com.android.billingclient.api.BillingClient (the app store's Billing Library, pre-v5
// API; no registry serves it). Like the library, it binds the store's in-app billing service
// ("com.android.vending.billing.InAppBillingService.BIND" in "com.android.vending") and answers the
// queries from it; without that service it answers BILLING_UNAVAILABLE / SERVICE_DISCONNECTED.
// The queries run on the caller's thread and call back there.
package com.android.billingclient.api;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import com.android.vending.billing.IInAppBillingService;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    private final Context context;
    private IInAppBillingService service;

    BillingClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public void startConnection(final BillingClientStateListener listener) {
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");
        boolean bound = context.bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service = IInAppBillingService.Stub.asInterface(binder);
                listener.onBillingSetupFinished(new BillingResult(service != null ? BillingResponseCode.OK
                        : BillingResponseCode.BILLING_UNAVAILABLE, service != null ? "" : "Billing service unavailable on device."));
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                service = null;
                listener.onBillingServiceDisconnected();
            }
        }, Context.BIND_AUTO_CREATE);
        if (!bound) {
            listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "Billing service unavailable on device."));
        }
    }

    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener listener) {
        if (service == null) {
            listener.onPurchaseHistoryResponse(new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected."), null);
            return;
        }
        try {
            Bundle history = service.getPurchaseHistory(6, context.getPackageName(), skuType, null, new Bundle());
            int code = history.getInt("RESPONSE_CODE");
            List<PurchaseHistoryRecord> records = new ArrayList<>();
            ArrayList<String> data = history.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            ArrayList<String> signatures = history.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
            if (code == BillingResponseCode.OK && data != null) {
                for (int i = 0; i < data.size(); i++) {
                    records.add(new PurchaseHistoryRecord(data.get(i), signatures.get(i)));
                }
            }
            listener.onPurchaseHistoryResponse(new BillingResult(code, ""), records);
        } catch (Exception e) {
            listener.onPurchaseHistoryResponse(new BillingResult(BillingResponseCode.ERROR, e.toString()), null);
        }
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        if (service == null) {
            listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected."), null);
            return;
        }
        try {
            Bundle query = new Bundle();
            query.putStringArrayList("ITEM_ID_LIST", new ArrayList<>(params.getSkusList()));
            Bundle answer = service.getSkuDetails(3, context.getPackageName(), params.getSkuType(), query);
            int code = answer.getInt("RESPONSE_CODE");
            List<SkuDetails> details = new ArrayList<>();
            ArrayList<String> list = answer.getStringArrayList("DETAILS_LIST");
            if (code == BillingResponseCode.OK && list != null) {
                for (String json : list) {
                    details.add(new SkuDetails(json));
                }
            }
            listener.onSkuDetailsResponse(new BillingResult(code, ""), details);
        } catch (Exception e) {
            listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.ERROR, e.toString()), null);
        }
    }

    public static final class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        /**
         * The listener is dropped here and build() asks for none, unlike the library, whose
         * build() throws an IllegalArgumentException when no purchases-updated listener was set.
         */
        public Builder setListener(PurchasesUpdatedListener listener) {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(context);
        }
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ERROR = 6;

        private BillingResponseCode() {
        }
    }
}
