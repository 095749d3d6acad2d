package im.getsocial.sdk.internal.init;

import im.getsocial.sdk.internal.core.ConfigSnapshot;
import im.getsocial.sdk.internal.core.inject.ScopeSet;
import im.getsocial.sdk.internal.core.state.RemoteConfig;
import im.getsocial.sdk.internal.error.ExceptionMapper;
import im.getsocial.sdk.internal.params.KCGqEGAizh;
import im.getsocial.sdk.invites.internal.model.InviteState;

/**
 * The session refresh: starts a new session for the same app in the fresh scope set. The current
 * config is its config until the server answers. The current invite state is kept here for the
 * invites part, which hands it to the new scope's InviteChannelsHolder.
 */
class SessionManager$1$1 implements SessionManager.SessionTask {
  final SessionManager$1 this$1;
  final ConfigSnapshot val$config;
  final InviteState val$inviteState;

  SessionManager$1$1(SessionManager$1 outer, ConfigSnapshot config, InviteState inviteState) {
    this.this$1 = outer;
    this.val$config = config;
    this.val$inviteState = inviteState;
  }

  @Override
  public void run(ScopeSet scopes) {
    RemoteConfig remoteConfig = scopes.get(RemoteConfig.class);
    remoteConfig.setAppId(this.val$config.getAppId());
    remoteConfig.set(this.val$config);
    try {
      new SessionStarter().start(scopes, false);
    } catch (KCGqEGAizh e) {
      throw ExceptionMapper.map(e);
    }
  }
}
