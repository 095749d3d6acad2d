package im.getsocial.sdk.ui.internal;

import android.app.Application;
import android.content.Context;

import im.getsocial.sdk.internal.startup.InitConfig;
import im.getsocial.sdk.internal.ui.UiFrameworkProvider;
import im.getsocial.sdk.sharedl10n.Localization;
import im.getsocial.sdk.ui.internal.window.CurrentActivityTracker;

/**
 * The UI part of the SDK as the start finds it (META-INF/services): it binds what the UI's views
 * and presenters get injected, so they share one Localization, and it follows the app's activities,
 * which the screens show over.
 */
public final class GetSocialUiFramework extends UiFrameworkProvider {
    @Override
    public void setup(InitConfig config) {
        config.bind(Localization.class, new Localization());
        ((Application) config.get(Context.class)).registerActivityLifecycleCallbacks(new CurrentActivityTracker());
    }
}
