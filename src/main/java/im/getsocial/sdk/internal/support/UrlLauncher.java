/*
 * Opens a URL in an external activity: openUrl queues a task on the injected TaskExecutor. That
 * task builds an ACTION_VIEW intent, adds FLAG_ACTIVITY_NEW_TASK and starts it through the two
 * static bridge helpers, which log each call and handle a null intent.
 */
package im.getsocial.sdk.internal.support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.internal.partials.GetSocialCameraBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.sdk.internal.core.TaskExecutor;
import im.getsocial.sdk.internal.startup.Inject;

public class UrlLauncher implements UrlOpener {

    private final Context context;
    private final TaskExecutor executor;

    @Inject
    UrlLauncher(final Context context, final TaskExecutor executor) {
        this.context = context;
        this.executor = executor;
    }

    @Override
    public final void openUrl(final String url) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // Android requires NEW_TASK when an activity is started from a Context that is not
                // an Activity.
                addFlagsWithSafeDk(intent, Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivityWithSafeDk(context, intent);
            }
        });
    }

    // Context.startActivity routed through the SafeDK bridge
    public static void startActivityWithSafeDk(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent starts nothing; otherwise detectAdClick inspects the intent before
        // GetSocialCameraBridge starts the activity.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "im.getsocial");
        GetSocialCameraBridge.activityStartActivity(context, intent);
    }

    // Intent.addFlags guarded by SafeDK; a missing intent yields an empty placeholder
    public static Intent addFlagsWithSafeDk(Intent intent, int flags) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Intent;->addFlags(I)Landroid/content/Intent;");
        if (intent == null) {
            return (Intent) DexBridge.generateEmptyObject("Landroid/content/Intent;");
        }
        return intent.addFlags(flags);
    }
}
