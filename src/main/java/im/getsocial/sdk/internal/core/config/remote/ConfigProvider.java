package im.getsocial.sdk.internal.core.config.remote;

import im.getsocial.sdk.internal.core.state.RemoteConfig;
import im.getsocial.sdk.internal.startup.InitConfig;
import im.getsocial.sdk.internal.startup.Inject;

/**
 * Serves the remote config: from the supplier while a session is being started (its scope set is
 * not live yet), else the live one.
 */
public class ConfigProvider {
    private final InitConfig initConfig;
    private volatile RemoteConfigSupplier supplier;

    @Inject
    ConfigProvider(InitConfig initConfig) {
        this.initConfig = initConfig;
    }

    public void setRemoteConfigSupplier(RemoteConfigSupplier supplier) {
        this.supplier = supplier;
    }

    public void clearRemoteConfigSupplier() {
        this.supplier = null;
    }

    public RemoteConfig remoteConfig() {
        RemoteConfigSupplier current = supplier;
        return current != null ? current.get() : initConfig.get(RemoteConfig.class);
    }

    public interface RemoteConfigSupplier {
        RemoteConfig get();
    }
}
