package im.getsocial.sdk.internal.ui;

import im.getsocial.sdk.internal.startup.InitConfig;

import java.util.Iterator;
import java.util.ServiceLoader;

/**
 * The UI part of the SDK, found as a service (META-INF/services) when it is in the app; it adds
 * its bindings to the container.
 */
public abstract class UiFrameworkProvider {

    public static UiFrameworkProvider get() {
        Iterator<UiFrameworkProvider> providers = ServiceLoader.load(UiFrameworkProvider.class).iterator();
        if (!providers.hasNext()) {
            throw new IllegalStateException("no " + UiFrameworkProvider.class.getName() + " service");
        }
        return providers.next();
    }

    public abstract void setup(InitConfig config);
}
