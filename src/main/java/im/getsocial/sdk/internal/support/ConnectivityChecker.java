package im.getsocial.sdk.internal.support;

import im.getsocial.sdk.internal.core.inject.Scope;
import im.getsocial.sdk.internal.core.state.StateStore;
import im.getsocial.sdk.internal.startup.Inject;

/**
 * Whether the SDK is connected to the backend: its session is initialized.
 */
public class ConnectivityChecker {
    private final StateStore stateStore;

    @Inject
    ConnectivityChecker(StateStore stateStore) {
        this.stateStore = stateStore;
    }

    public boolean isConnected() {
        return stateStore.getState(Scope.SESSION) == StateStore.State.INITIALIZED;
    }
}
