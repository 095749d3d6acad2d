package im.getsocial.sdk.internal.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.android.vending.billing.InAppBillingService;
import com.ixvaren.travel.Start;

import im.getsocial.hades.HadesServer;
import im.getsocial.sdk.AutoInitSdkContentProvider;
import im.getsocial.sdk.internal.analytics.event.AnalyticsEvent;
import im.getsocial.sdk.internal.analytics.store.EventStore;
import im.getsocial.sdk.internal.billing.InAppBillingManager;
import im.getsocial.sdk.internal.core.state.StateStore;
import im.getsocial.sdk.internal.params.AnalyticsRecord;
import im.getsocial.sdk.internal.startup.EventRelay;
import im.getsocial.sdk.internal.startup.Inject;
import im.getsocial.sdk.internal.task.periodic.Schedulable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTrackerTest {
    @Inject
    EventStore eventStore;
    @Inject
    Schedulable schedulable;
    @Inject
    Session session;
    @Inject
    AccountScope accountScope;

    private final Application app = RuntimeEnvironment.getApplication();
    private final InAppBillingService store = new InAppBillingService();
    private final String gem = "gems_" + UUID.randomUUID();
    private final String sub = "vip_" + UUID.randomUUID();
    private String appId;

    // the device: the store app's billing service is there and the app may use billing; tracking is on
    @Before
    public void setUp() throws Exception {
        appId = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA)
                .metaData.getString("im.getsocial.sdk.AppId");
        HadesServer.registerApp(appId);
        HadesServer.putSetting(appId, "purchase_tracking_enabled", "true");
        shadowOf(app).grantPermissions("com.android.vending.BILLING");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"),
                new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService"), store);
        store.addProduct("inapp", "{\"productId\":\"" + gem + "\",\"title\":\"Gems\",\"price_amount_micros\":1990000,\"price_currency_code\":\"EUR\"}");
        store.addProduct("subs", "{\"productId\":\"" + sub + "\",\"title\":\"VIP\",\"price_amount_micros\":4990000,\"price_currency_code\":\"USD\"}");
    }

    @After
    public void tearDown() {
        HadesServer.putSetting(appId, "purchase_tracking_enabled", "false");
        PurchaseTracker.initStaticState();
    }

    // the session start reads the store's history through the billing client, has it validated and
    // tracks the purchase with its product's details; the next session (the app started again) does not
    @Test
    public void purchaseIsTrackedOnceThroughTheBillingClient() throws Exception {
        store.addPurchase("inapp", purchase(gem), "signature");

        startApp(false);
        for (int i = 0; i < 100 && storedPurchases().isEmpty(); i++) {
            idle(50);
        }
        List<Map<String, String>> tracked = trackedPurchases(gem);
        assertEquals(1, tracked.size());
        assertEquals("1.99", tracked.get(0).get("price"));
        assertEquals("EUR", tracked.get(0).get("price_currency"));
        assertEquals("Gems", tracked.get(0).get("product_title"));
        assertEquals("ITEM", tracked.get(0).get("product_type"));
        assertEquals("auto", tracked.get(0).get("source"));

        startApp(true);
        idle(1500);
        assertEquals(1, trackedPurchases(gem).size());
    }

    // a session start with an empty purchase history reports nothing and sets no checkpoint
    @Test
    public void sessionStartWithNoPurchasesReportsNothing() throws Exception {
        startApp(false);
        idle(1500);
        assertTrue(storedPurchases().isEmpty());
        assertNull(accountScope.get("last_iap_checkpoint"));
    }

    // with tracking off on the dashboard the session start leaves even a store's purchase alone
    @Test
    public void trackingOffOnTheDashboardReportsNothing() throws Exception {
        HadesServer.putSetting(appId, "purchase_tracking_enabled", "false");
        store.addPurchase("inapp", purchase(gem), "signature");
        startApp(false);
        idle(1500);
        assertTrue(trackedPurchases(gem).isEmpty());
    }

    // without the billing library the legacy service bound by intent is used: each type's history
    // goes to validation one purchase at a time and the products' details complete them (a subscription
    // under its own checkpoint); the next session reports neither again
    @Test
    public void legacyServiceTracksEachPurchaseOnce() throws Exception {
        startApp(false);
        idle(1000);
        store.addPurchase("inapp", purchase(gem), "signature");
        store.addPurchase("subs", purchase(sub), "signature");

        sessionStartWithoutBillingLibrary();
        for (int i = 0; i < 100 && storedPurchases().size() < 2; i++) {
            idle(50);
        }
        List<Map<String, String>> gems = trackedPurchases(gem);
        List<Map<String, String>> subs = trackedPurchases(sub);
        assertEquals(1, gems.size());
        assertEquals("1.99", gems.get(0).get("price"));
        assertEquals("ITEM", gems.get(0).get("product_type"));
        assertEquals(1, subs.size());
        assertEquals("4.99", subs.get(0).get("price"));
        assertEquals("USD", subs.get(0).get("price_currency"));
        assertEquals("SUBSCRIPTION", subs.get(0).get("product_type"));

        startApp(true);
        sessionStartWithoutBillingLibrary();
        idle(1500);
        assertEquals(1, trackedPurchases(gem).size());
        assertEquals(1, trackedPurchases(sub).size());
    }

    // the session's purchase side with the legacy fetcher, as chosen when the billing library is missing
    private void sessionStartWithoutBillingLibrary() throws Exception {
        Field tracker = PurchaseTracker.class.getDeclaredField("tracker");
        tracker.setAccessible(true);
        tracker.set(session, new InAppBillingManager((PurchaseTracker) session));
        session.onSessionStart();
    }

    private static String purchase(String productId) {
        return "{\"orderId\":\"GPA." + UUID.randomUUID() + "\",\"productId\":\"" + productId + "\",\"purchaseTime\":"
                + System.currentTimeMillis() + ",\"purchaseToken\":\"" + UUID.randomUUID() + "\"}";
    }

    // the launch, or the app's next start (its provider created again); waits for the session
    private void startApp(boolean again) throws Exception {
        if (again) {
            Robolectric.buildContentProvider(AutoInitSdkContentProvider.class).create();
        } else {
            Start.launch();
        }
        assertEquals(StateStore.State.INITIALIZED, new Start.GetSocialState().awaitSession());
        EventRelay.inject(this);
    }

    private static void idle(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private List<AnalyticsEvent> storedPurchases() {
        List<AnalyticsEvent> found = new ArrayList<>();
        for (AnalyticsEvent event : eventStore.getEvents()) {
            if (event.name().equals("inapp_purchase")) {
                found.add(event);
            }
        }
        return found;
    }

    // the properties of the product's inapp_purchase events the backend has, after an upload
    private List<Map<String, String>> trackedPurchases(String productId) {
        schedulable.stop();
        List<Map<String, String>> found = new ArrayList<>();
        for (AnalyticsRecord record : HadesServer.analyticsEvents(appId)) {
            if (record.name.equals("inapp_purchase") && productId.equals(record.properties.get("product_id"))) {
                found.add(record.properties);
            }
        }
        return found;
    }
}
