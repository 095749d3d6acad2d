/*
 * Checks that the billing client's setup outcome reaches a BillingListener as a SetupResult code.
 * The same connect helper runs twice: first with no store service bound, then after Robolectric is
 * told to bind the store's intent to an InAppBillingService. The codes from both runs are compared
 * in order.
 */
package im.getsocial.sdk.internal.billing2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.vending.billing.InAppBillingService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BillingListenerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Collects each connect's code in call order; the final assertion depends on that order.
     */
    private final List<Integer> codes = new ArrayList<>();

    // the client's setup outcome arrives as a SetupResult: unavailable without the store's service, OK with it
    @Test
    public void setupOutcomeIsForwardedAsASetupResult() {
        // No service is registered for the bind intent yet, so this run yields
        // BILLING_UNAVAILABLE.
        connect();
        // Makes bindService for the store's bind intent, limited to its package, resolve to the
        // given component and service object.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"),
                new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService"), new InAppBillingService());
        connect();
        assertEquals(List.of(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, BillingClient.BillingResponseCode.OK), codes);
    }

    /**
     * Builds a fresh client each time, so the second run does not reuse the first connection
     * attempt.
     */
    private void connect() {
        BillingClient.newBuilder(app).build().startConnection(new BillingListener() {
            @Override
            public void onSetupFinished(SetupResult setupResult) {
                codes.add(setupResult._code);
            }
        });
        // Runs anything posted to the main looper so the setup callback has fired before connect
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
