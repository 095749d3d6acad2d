/*
 * Provides a pass-through activity that, once launched, starts the app's launcher activity and
 * finishes itself. onCreate first checks whether "im.getsocial" is enabled; if not, it only
 * completes base creation and finishes. Otherwise onCreateInternal resolves the launcher class
 * from the package manager's launch intent and starts it through startActivityTracked, then
 * finishes, with the whole step measured on StartTimeStats. The logger is set up in the static
 * initializer, and touch events go to a touch detector before normal dispatch.
 */
package im.getsocial.sdk.internal.unity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.internal.partials.GetSocialCameraBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.sdk.internal.log.GetSocialLogger;
import im.getsocial.sdk.internal.log.LoggerFactory;

public class GetSocialDeepLinkingActivity extends Activity {

    /**
     * Assigned only by initLogger from the static block, so it stays null if the SDK was disabled
     * when the class loaded.
     */
    private static GetSocialLogger logger;

    static {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/internal/unity/GetSocialDeepLinkingActivity;-><clinit>()V");
        if (DexBridge.isSDKEnabled("im.getsocial")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("im.getsocial",
                    "Lim/getsocial/sdk/internal/unity/GetSocialDeepLinkingActivity;-><clinit>()V");
            initLogger();
            instance.stopMeasure("Lim/getsocial/sdk/internal/unity/GetSocialDeepLinkingActivity;-><clinit>()V");
        }
    }

    /**
     * Same constructor bracket as the lifecycle tracker: beginConstruction starts measuring inside
     * the this(...) argument, before Activity's constructor runs, and this body stops it.
     */
    private GetSocialDeepLinkingActivity(StartTimeStats stats) {
        stats.stopMeasure("Lim/getsocial/sdk/internal/unity/GetSocialDeepLinkingActivity;-><init>()V");
    }

    public GetSocialDeepLinkingActivity() {
        this(beginConstruction());
    }

    // Start-time bookkeeping that runs before the superclass constructor.
    private static StartTimeStats beginConstruction() {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/internal/unity/GetSocialDeepLinkingActivity;-><init>()V");
        StartTimeStats instance = StartTimeStats.getInstance();
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/internal/unity/GetSocialDeepLinkingActivity;-><init>()V");
        DexBridge.startMeasureIfSDKEnabled("im.getsocial|Lim/getsocial/sdk/internal/unity/GetSocialDeepLinkingActivity;-><init>()V");
        return instance;
    }

    static void initLogger() {
        logger = LoggerFactory.getLogger(GetSocialDeepLinkingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/internal/unity/GetSocialDeepLinkingActivity;->onCreate(Landroid/os/Bundle;)V");
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            // Android requires super.onCreate before the activity can finish, so even the disabled
            // path completes base creation and then closes without launching anything.
            super.onCreate(savedInstanceState);
            finish();
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("im.getsocial",
                "Lim/getsocial/sdk/internal/unity/GetSocialDeepLinkingActivity;->onCreate(Landroid/os/Bundle;)V");
        onCreateInternal(savedInstanceState);
        instance.stopMeasure("Lim/getsocial/sdk/internal/unity/GetSocialDeepLinkingActivity;->onCreate(Landroid/os/Bundle;)V");
    }

    // Forwards to the app's launcher activity and closes itself.
    protected void onCreateInternal(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before any content is set; no content is ever set here
        // because the activity finishes in this same call.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        onResume();
        Class<?> mainActivityClass = getMainActivityClass();
        // A null class means the lookup failed and was logged, and the activity then finishes
        // without starting anything.
        if (mainActivityClass != null) {
            startActivityTracked(this, new Intent(this, mainActivityClass));
        }
        onPause();
        finish();
    }

    private Class<?> getMainActivityClass() {
        String packageName = getPackageName();
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(packageName);
        try {
            // Class.forName takes the fully qualified name, e.g. a launcher component
            // com.example.MainActivity loads that class; any exception on this line is caught
            // below and becomes null.
            return Class.forName(getIntentComponent(launchIntent).getClassName());
        } catch (Exception e) {
            logger.error("Unable to find Main Activity Class, error: " + e.getMessage());
            return null;
        }
    }

    public static void startActivityTracked(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lim/getsocial/sdk/internal/unity/GetSocialDeepLinkingActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // Only a non-null intent gets here; it is run through ad-click detection tagged
        // "im.getsocial" before the bridge starts it from the given context.
        BrandSafetyUtils.detectAdClick(intent, "im.getsocial");
        GetSocialCameraBridge.activityStartActivity(context, intent);
    }

    public static ComponentName getIntentComponent(Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Intent;->getComponent()Landroid/content/ComponentName;");
        if (intent == null) {
            // For a null intent, the method returns whatever DexBridge.generateEmptyObject builds
            // for ComponentName instead of reading a component.
            return (ComponentName) DexBridge.generateEmptyObject("Landroid/content/ComponentName;");
        }
        return intent.getComponent();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        // The result of this check is discarded, so every touch goes to DetectTouchUtils and then
        // to normal dispatch whether or not the SDK is enabled.
        DexBridge.isSDKEnabled("im.getsocial");
        DetectTouchUtils.activityOnTouch(me);
        return super.dispatchTouchEvent(me);
    }
}
