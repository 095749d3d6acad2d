package im.getsocial.sdk.pushnotifications.a;

import im.getsocial.sdk.internal.locale.store.LanguageStore;
import im.getsocial.sdk.internal.localization.device.DeviceLanguage;
import im.getsocial.sdk.internal.startup.EventRelay;
import im.getsocial.sdk.internal.startup.Inject;

/**
 * The device's language changed: the SDK takes the new one as its language. Sessions started from
 * then on (the next one when the user comes back to the app) tell it to the backend.
 */
public final class DeviceLanguageUpdater {
    @Inject
    LanguageStore languageStore;

    private DeviceLanguageUpdater() {
        EventRelay.inject(this);
    }

    public static void update() {
        new DeviceLanguageUpdater().languageStore.set(DeviceLanguage.current());
    }
}
