// Stand-in for com.android.billingclient.api.Purchase (Billing Library, no registry serves it): a
// purchase made through the client's purchase flow; the project only passes it along.
package com.android.billingclient.api;

public class Purchase {
}
