package im.getsocial.sdk.internal.init;

import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.sdk.internal.task.periodic.Schedulable;
import im.getsocial.sdk.internal.analytics.session.SessionInfo;
import im.getsocial.sdk.internal.analytics.tracking.AnalyticsTracker;
import im.getsocial.sdk.internal.support.AccountScope;
import im.getsocial.sdk.internal.core.config.remote.ConfigProvider;
import im.getsocial.sdk.internal.task.EventListener;
import im.getsocial.sdk.internal.startup.InitConfig;
import im.getsocial.sdk.internal.startup.Inject;
import im.getsocial.sdk.internal.core.inject.Injector;
import im.getsocial.sdk.internal.core.inject.Scope;
import im.getsocial.sdk.internal.core.inject.ScopeSet;
import im.getsocial.sdk.usermanagement.internal.model.UserState;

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
  ConfigProvider tasks;

  public SessionManager() {
    Injector.inject(this);
  }

  /**
   * Runs the task against a fresh SESSION and USER scope set, and serves remote config from it
   * meanwhile. apply is skipped if the task throws, but the supplier is always cleared.
   */
  void runAs(SessionTask task) {
    ScopeSet scopes = new ScopeSet(enumSetOf(Scope.SESSION, Scope.USER));
    tasks.setRemoteConfigSupplier(new SessionManager$2(this, scopes));
    try {
      task.run(scopes);
      initConfig.apply(scopes);
    } finally {
      tasks.clearRemoteConfigSupplier();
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
    // The stored timestamp is the previous activation's value. SessionManager$1 overwrites it with
    // this session's start only afterwards.
    analyticsTracker.trackSessionEnd(appBecameActiveTimeStamp, sessionStartTimeStamp);
    //refresh session data
    runScheduled(new SessionManager$1(this, userState));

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
}
