package im.getsocial.sdk.internal.init;

import im.getsocial.sdk.internal.core.config.remote.ConfigProvider;
import im.getsocial.sdk.internal.core.inject.ScopeSet;
import im.getsocial.sdk.internal.core.state.RemoteConfig;

/**
 * Serves the remote config of the scope set a session refresh is filling, until it is applied.
 */
class SessionManager$2 implements ConfigProvider.RemoteConfigSupplier {
  final SessionManager this$0;
  final ScopeSet val$scopes;

  SessionManager$2(SessionManager manager, ScopeSet scopes) {
    this.this$0 = manager;
    this.val$scopes = scopes;
  }

  @Override
  public RemoteConfig get() {
    return this.val$scopes.get(RemoteConfig.class);
  }
}
