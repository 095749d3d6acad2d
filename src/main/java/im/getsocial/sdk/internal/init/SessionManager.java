package im.getsocial.sdk.internal.init;

import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.sdk.internal.task.periodic.Schedulable;
import im.getsocial.sdk.internal.analytics.session.SessionInfo;
import im.getsocial.sdk.internal.analytics.tracking.AnalyticsTracker;
import im.getsocial.sdk.internal.support.AccountScope;
import im.getsocial.sdk.internal.core.ConfigSnapshot;
import im.getsocial.sdk.internal.core.config.remote.ConfigProvider;
import im.getsocial.sdk.internal.error.ExceptionMapper;
import im.getsocial.sdk.internal.params.ServerErrorsException;
import im.getsocial.sdk.internal.task.EventListener;
import im.getsocial.sdk.internal.startup.InitConfig;
import im.getsocial.sdk.internal.startup.Inject;
import im.getsocial.sdk.internal.core.inject.Injector;
import im.getsocial.sdk.internal.core.inject.Scope;
import im.getsocial.sdk.internal.core.inject.ScopeSet;
import im.getsocial.sdk.internal.core.state.RemoteConfig;
import im.getsocial.sdk.invites.channels.InviteChannelsHolder;
import im.getsocial.sdk.invites.internal.model.InviteState;
import im.getsocial.sdk.pushnotifications.internal.registration.PushRegistration;
import im.getsocial.sdk.usermanagement.internal.model.UserState;
import im.getsocial.sdk.usermanagement.internal.refresh.UserRefresher;

import java.util.EnumSet;

/**
 * Reacts to the user becoming active: tracks the session, then refreshes session data while
 * scheduled work is paused.
 */
public final class SessionManager implements EventListener {

  interface SessionTask {
    void run(ScopeSet scopes);
  }

  @Inject
  AnalyticsTracker analyticsTracker;

  @Inject
  AccountScope accountScope;

  @Inject
  SessionInfo sessionInfo;

  @Inject
  InitConfig initConfig;

  @Inject
  Schedulable schedulable;

  @Inject
  ConfigProvider configProvider;

  public SessionManager() {
    Injector.inject(this);
  }

  /**
   * Runs the task against a fresh SESSION and USER scope set, and serves remote config from it
   * meanwhile. apply is skipped if the task throws, but the supplier is always cleared.
   */
  void runAs(SessionTask task) {
    ScopeSet scopes = new ScopeSet(enumSetOf(Scope.SESSION, Scope.USER));
    configProvider.setRemoteConfigSupplier(new PendingConfigSupplier(this, scopes));
    try {
      task.run(scopes);
      initConfig.apply(scopes);
    } finally {
      configProvider.clearRemoteConfigSupplier();
    }
  }

  /**
   * start is in finally, so schedulable never stays paused after this returns or throws.
   */
  private void runScheduled(Runnable runnable) {
    schedulable.stop();
    try {
      runnable.run();
    } finally {
      schedulable.start();
    }
  }

  public final void onUserActive(UserState userState) {
    long appBecameActiveTimeStamp = accountScope.getLong("application_did_become_active_event_timestamp");
    long sessionStartTimeStamp = sessionInfo.getStartTime();
    // The stored timestamp is the previous activation's value. RefreshSession overwrites it with
    // this session's start only afterwards.
    analyticsTracker.trackSessionEnd(appBecameActiveTimeStamp, sessionStartTimeStamp);
    //refresh session data
    runScheduled(new RefreshSession(this, userState));

  }

  // SafeDK wrapper around EnumSet.of that returns a DexBridge placeholder for null arguments.
  public static EnumSet enumSetOf(Enum first, Enum second) {
    Logger.d("SafeDK-Special|SafeDK: Call> Ljava/util/EnumSet;->of(Ljava/lang/Enum;Ljava/lang/Enum;)Ljava/util/EnumSet;");
    if (first == null) {
      return (EnumSet) DexBridge.generateEmptyObject("Ljava/util/EnumSet;");
    }
    if (second == null) {
      return (EnumSet) DexBridge.generateEmptyObject("Ljava/util/EnumSet;");
    }
    return EnumSet.of(first, second);
  }

  static class RefreshSession implements Runnable {
    final SessionManager manager;
    final UserState userState;

    RefreshSession(SessionManager manager, UserState userState) {
      this.manager = manager;
      this.userState = userState;
    }


    @Override
    public void run() {
      // Current config and invite state are read before runAs applies a new scope set, and are
      // handed to the task.
      final ConfigSnapshot config = this.manager.initConfig.get(RemoteConfig.class).get();
      final InviteState inviteState = this.manager.initConfig.get(InviteChannelsHolder.class).get();

      this.manager.runAs(new StartNewSession(this, config, inviteState));

      new PushRegistration().run();
      new UserRefresher().refresh();
      // Saves this session's start as the activation timestamp that the next onUserActive passes to
      // trackSessionEnd.
      this.manager.accountScope.putLong("application_did_become_active_event_timestamp", this.manager.sessionInfo.getStartTime());
      this.manager.analyticsTracker.track("app_session_start", null);
    }

    /**
     * The session refresh: starts a new session for the same app in the fresh scope set. The current
     * config is its config until the server answers. The current invite state is kept here for the
     * invites part, which hands it to the new scope's InviteChannelsHolder.
     */
    static class StartNewSession implements SessionManager.SessionTask {
      final RefreshSession refresh;
      final ConfigSnapshot config;
      final InviteState inviteState;

      StartNewSession(RefreshSession outer, ConfigSnapshot config, InviteState inviteState) {
        this.refresh = outer;
        this.config = config;
        this.inviteState = inviteState;
      }

      @Override
      public void run(ScopeSet scopes) {
        RemoteConfig remoteConfig = scopes.get(RemoteConfig.class);
        remoteConfig.setAppId(this.config.getAppId());
        remoteConfig.set(this.config);
        try {
          new SessionStarter().start(scopes, false);
        } catch (ServerErrorsException e) {
          throw ExceptionMapper.map(e);
        }
      }
    }
  }

  /**
   * Serves the remote config of the scope set a session refresh is filling, until it is applied.
   */
  static class PendingConfigSupplier implements ConfigProvider.RemoteConfigSupplier {
    final SessionManager manager;
    final ScopeSet scopes;

    PendingConfigSupplier(SessionManager manager, ScopeSet scopes) {
      this.manager = manager;
      this.scopes = scopes;
    }

    @Override
    public RemoteConfig get() {
      return this.scopes.get(RemoteConfig.class);
    }
  }
}
