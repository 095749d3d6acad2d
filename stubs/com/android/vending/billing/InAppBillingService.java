// Stand-in for the app store's in-app billing service (what the intent
// "com.android.vending.billing.InAppBillingService.BIND" to "com.android.vending" reaches), which
// can't be had. It answers from its own records: the purchases made and the product catalogue, per
// product type ("inapp", "subs"). It starts with none, so it answers unpaid: no purchase history and
// no product details until a test's own call adds some.
package com.android.vending.billing;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InAppBillingService extends IInAppBillingService.Stub {
    private static final int OK = 0;
    private static final int DEVELOPER_ERROR = 5;

    // per product type: the purchases as {purchase JSON, signature}, and the catalogue by product id
    private final Map<String, List<String[]>> purchases = new HashMap<>();
    private final Map<String, Map<String, String>> products = new HashMap<>();

    /** Records a purchase: the store's purchase JSON (productId, purchaseToken, purchaseTime...) and its signature. */
    public synchronized void addPurchase(String type, String purchaseJson, String signature) {
        List<String[]> list = purchases.get(type);
        if (list == null) {
            list = new ArrayList<>();
            purchases.put(type, list);
        }
        list.add(new String[]{purchaseJson, signature});
    }

    /** Puts a product in the catalogue: its details JSON (productId, title, price_amount_micros, price_currency_code...). */
    public synchronized void addProduct(String type, String detailsJson) throws JSONException {
        Map<String, String> catalogue = products.get(type);
        if (catalogue == null) {
            catalogue = new LinkedHashMap<>();
            products.put(type, catalogue);
        }
        catalogue.put(new JSONObject(detailsJson).getString("productId"), detailsJson);
    }

    @Override
    public synchronized Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
        Bundle answer = new Bundle();
        ArrayList<String> ids = skusBundle == null ? null : skusBundle.getStringArrayList("ITEM_ID_LIST");
        if (ids == null) {
            answer.putInt("RESPONSE_CODE", DEVELOPER_ERROR);
            return answer;
        }
        Map<String, String> catalogue = products.get(type);
        ArrayList<String> details = new ArrayList<>();
        for (String id : ids) {
            if (catalogue != null && catalogue.containsKey(id)) {
                details.add(catalogue.get(id));
            }
        }
        answer.putInt("RESPONSE_CODE", OK);
        answer.putStringArrayList("DETAILS_LIST", details);
        return answer;
    }

    @Override
    public synchronized Bundle getPurchaseHistory(int apiVersion, String packageName, String type, String continuationToken,
            Bundle extraParams) {
        ArrayList<String> data = new ArrayList<>();
        ArrayList<String> signatures = new ArrayList<>();
        List<String[]> list = purchases.get(type);
        if (list != null) {
            for (String[] purchase : list) {
                data.add(purchase[0]);
                signatures.add(purchase[1]);
            }
        }
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", OK);
        answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return answer;
    }
}
