package im.getsocial.sdk.internal.core.inject;

import im.getsocial.sdk.internal.startup.EventRelay;

public final class Injector {
    private Injector() {
    }

    /**
     * Fills the object's injected fields from the container, as EventRelay.dispatch does.
     */
    public static void inject(Object target) {
        EventRelay.dispatch(target);
    }
}
