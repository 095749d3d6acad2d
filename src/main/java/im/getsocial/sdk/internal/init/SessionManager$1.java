package im.getsocial.sdk.internal.init;

import im.getsocial.sdk.internal.core.ConfigSnapshot;
import im.getsocial.sdk.internal.core.state.RemoteConfig;
import im.getsocial.sdk.invites.channels.InviteChannelsHolder;
import im.getsocial.sdk.invites.internal.model.InviteState;
import im.getsocial.sdk.pushnotifications.internal.registration.PushRegistration;
import im.getsocial.sdk.usermanagement.internal.model.UserState;
import im.getsocial.sdk.usermanagement.internal.refresh.UserRefresher;

class SessionManager$1 implements Runnable {
  final SessionManager this$0;
  final UserState val$userState;

  SessionManager$1(SessionManager manager, UserState userState) {
    this.this$0 = manager;
    this.val$userState = userState;
  }


  @Override
  public void run() {
    // Current config and invite state are read before runAs applies a new scope set, and are
    // handed to the task.
    final ConfigSnapshot config = this.this$0.initConfig.get(RemoteConfig.class).get();
    final InviteState inviteState = this.this$0.initConfig.get(InviteChannelsHolder.class).get();

    this.this$0.runAs(new SessionManager$1$1(this, config, inviteState));

    new PushRegistration().run();
    new UserRefresher().refresh();
    // Saves this session's start as the activation timestamp that the next onUserActive passes to
    // trackSessionEnd.
    this.this$0.accountScope.putLong("application_did_become_active_event_timestamp", this.this$0.sessionInfo.getStartTime());
    this.this$0.analyticsTracker.track("app_session_start", null);
  }
}
