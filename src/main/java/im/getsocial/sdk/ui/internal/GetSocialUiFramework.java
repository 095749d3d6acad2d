package im.getsocial.sdk.ui.internal;

import im.getsocial.sdk.internal.startup.InitConfig;
import im.getsocial.sdk.internal.ui.UiFrameworkProvider;
import im.getsocial.sdk.sharedl10n.Localization;

/**
 * The UI part of the SDK as the start finds it (META-INF/services): it binds what the UI's views
 * and presenters get injected, so they share one Localization.
 */
public final class GetSocialUiFramework extends UiFrameworkProvider {
    @Override
    public void setup(InitConfig config) {
        config.bind(Localization.class, new Localization());
    }
}
