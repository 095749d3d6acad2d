package com.ixvaren.travel;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProviderClient;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import com.amazon.device.iap.internal.purchaseupdates.PurchaseUpdatesCommand;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.RequestId;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start. Robolectric is the Android host: it brings the app up from its manifest, and this
 * class does the rest of what Android does at launch: it creates the manifest's content providers,
 * starts the launcher activity and runs the main looper.
 */
public final class Start {
    /** The providers created by the last launch, by class name. */
    public static final List<String> createdProviders = new ArrayList<>();
    /** The response to the game's Amazon purchase updates request of the last launch. */
    public static PurchaseUpdatesResponse purchaseUpdatesResponse;

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Launch.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Launches the app inside a running Robolectric environment and returns its launcher activity. */
    public static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager packageManager = app.getPackageManager();
        createdProviders.clear();

        // im.getsocial: the backend stand-in knows the app by the app id of the manifest's meta-data
        im.getsocial.hades.HadesServer.registerApp(packageManager.getApplicationInfo(app.getPackageName(),
                PackageManager.GET_META_DATA).metaData.getString("im.getsocial.sdk.AppId"));

        ProviderInfo[] providers = packageManager.getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        if (providers != null) {
            for (ProviderInfo provider : providers) {
                ContentProviderClient client = app.getContentResolver().acquireContentProviderClient(provider.authority);
                if (client != null) {
                    createdProviders.add(provider.name);
                    client.close();
                }
            }
        }
        Intent launcher = packageManager.getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcherClass =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcherClass, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // the game requests Amazon purchase updates
        new PurchaseUpdatesCommand(new RequestId(), false)
                .execute(response -> purchaseUpdatesResponse = (PurchaseUpdatesResponse) response);

        // the game initializes the LandeTor SDK
        com.landetor.sdk.LandeTor.Init(activity);
        shadowOf(Looper.getMainLooper()).idle();

        // the game configures the survey SDK through its Unity bridge
        com.fenlania.server.SurveyServer surveyServer = com.fenlania.server.SurveyServer.getInstance();
        surveyServer.addApiToken("travel-survey-token");
        surveyServer.addPlacement("travel-survey", "coins", 25);
        surveyServer.installDevelopmentConf(app);
        // with meta-data in the manifest Robolectric hands out fresh ApplicationInfo copies: the debuggable flag goes on its package record
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.flags |= android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE;
        com.fenlania.unitybridge.TRUnityBridge.configure("travel-survey-token", activity, "1.0");
        com.fenlania.unitybridge.TRUnityBridge.initPlacement("travel-survey");
        for (int i = 0; i < 500 && com.unity3d.player.UnityPlayer.sentMessages.stream()
                .noneMatch(message -> message[1].equals("OnTapResearchPlacementReady")); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        return activity;
    }

    /** im.getsocial's state, injected from the SDK's container. */
    public static final class GetSocialState {
        @im.getsocial.sdk.internal.startup.Inject
        public im.getsocial.sdk.internal.core.state.StateStore stateStore;
        @im.getsocial.sdk.internal.startup.Inject
        public im.getsocial.sdk.internal.support.AccountScope accountScope;
        @im.getsocial.sdk.internal.startup.Inject
        public im.getsocial.sdk.internal.core.Settings settings;

        public GetSocialState() {
            im.getsocial.sdk.internal.startup.EventRelay.inject(this);
        }

        /** The session's state once it is no longer initializing (init runs in the background), waiting up to 5 s. */
        public im.getsocial.sdk.internal.core.state.StateStore.State awaitSession() throws InterruptedException {
            im.getsocial.sdk.internal.core.state.StateStore.State state = stateStore.getState(im.getsocial.sdk.internal.core.inject.Scope.SESSION);
            for (int i = 0; i < 50 && state != im.getsocial.sdk.internal.core.state.StateStore.State.INITIALIZED; i++) {
                Thread.sleep(100);
                state = stateStore.getState(im.getsocial.sdk.internal.core.inject.Scope.SESSION);
            }
            shadowOf(Looper.getMainLooper()).idle();
            return state;
        }
    }

    /** Runs the launch under Robolectric and prints what started. */
    @RunWith(RobolectricTestRunner.class)
    public static class Launch {
        @Test
        public void launch() throws Exception {
            Activity activity = Start.launch();
            System.out.println("started " + activity.getClass().getName() + " with providers " + createdProviders);
            System.out.println("amazon purchase updates: " + purchaseUpdatesResponse.getRequestStatus()
                    + ", receipts " + purchaseUpdatesResponse.getReceipts().size());
            // im.getsocial: its session state once the init started by the provider has answered
            GetSocialState state = new GetSocialState();
            System.out.println("im.getsocial: " + state.awaitSession() + ", user " + state.accountScope.get("user_id")
                    + ", backend sessions " + im.getsocial.hades.HadesServer.sessionCount(state.settings.getString("im.getsocial.sdk.AppId")));
            System.out.println("LandeTor initialized: " + com.landetor.sdk.LandeTor.IsSdkInitalized()
                    + ", its server got " + com.landetor.sdk.server.LandeTorServer.getInstance().requests("init").size() + " init request(s)");
            for (String[] message : com.unity3d.player.UnityPlayer.sentMessages) {
                System.out.println("Unity was sent " + message[0] + "." + message[1] + "(" + message[2] + ")");
            }

            // Ad bridges: the ones the traceback agent registered at launch.
            List<String> bridges = new ArrayList<>();
            for (com.dralatec.traceback.ads.BaseBridge bridge : com.dralatec.traceback.TracebackAgent.getInstance().getBridges()) {
                bridges.add(bridge.getClass().getSimpleName() + " (" + bridge.getName() + ")");
            }
            System.out.println("registered ad bridges " + bridges);
        }
    }
}
