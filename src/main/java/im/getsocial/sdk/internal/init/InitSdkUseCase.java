/*
 * Runs GetSocial SDK initialization. Under the shared StateStore's lock, execute moves both
 * SESSION and USER from any state other than INITIALIZED or INITIALIZING to initializing. It then
 * points ConfigProvider at a fresh scope set and hands a BackgroundInit to BaseExecutor's execute.
 * BackgroundInit fills that scope set with the app id, device language, optional invite setup and
 * the session start, and applies it through InitConfig. It then marks both scopes initialized or
 * uninitialized, clears the supplier and posts the callback through runOnUiThread. Push
 * registration, purchase data handling and the scheduler start follow only when nothing in that
 * sequence threw.
 */
package im.getsocial.sdk.internal.init;

import android.widget.Toast;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.sdk.CompletionCallback;
import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.iap.purchase.handler.PurchaseDataHandler;
import im.getsocial.sdk.internal.task.periodic.Schedulable;
import im.getsocial.sdk.internal.support.AccountScope;
import im.getsocial.sdk.internal.support.Clock;
import im.getsocial.sdk.internal.startup.EventRelay;
import im.getsocial.sdk.internal.core.PlatformInfo;
import im.getsocial.sdk.internal.core.Settings;
import im.getsocial.sdk.internal.core.config.remote.ConfigProvider;
import im.getsocial.sdk.internal.error.ExceptionMapper;
import im.getsocial.sdk.internal.error.InternalException;
import im.getsocial.sdk.internal.init.config.AppIdConfig;
import im.getsocial.sdk.internal.lifecycle2.AppContextHolder;
import im.getsocial.sdk.internal.localization.device.DeviceLanguage;
import im.getsocial.sdk.internal.task.BaseExecutor;
import im.getsocial.sdk.internal.startup.InitConfig;
import im.getsocial.sdk.internal.startup.Inject;
import im.getsocial.sdk.internal.core.inject.Injector;
import im.getsocial.sdk.internal.core.inject.Scope;
import im.getsocial.sdk.internal.core.inject.ScopeSet;
import im.getsocial.sdk.internal.log.GetSocialLogger;
import im.getsocial.sdk.internal.log.LoggerFactory;
import im.getsocial.sdk.internal.core.state.RemoteConfig;
import im.getsocial.sdk.internal.core.state.StateStore;
import im.getsocial.sdk.internal.core.util.EventValidator;
import im.getsocial.sdk.internal.support.platform.Platform;
import im.getsocial.sdk.internal.core.util.PlatformChecks;
import im.getsocial.sdk.internal.locale.store.LanguageStore;
import im.getsocial.sdk.invites.internal.setup.InviteInit;
import im.getsocial.sdk.invites.internal.setup.InviteReferral;
import im.getsocial.sdk.pushnotifications.internal.registration.PushRegistration;
import im.getsocial.sdk.usermanagement.internal.refresh.UserRefresher;

import java.util.EnumSet;

public final class InitSdkUseCase extends BaseExecutor {
  
  static GetSocialLogger logger = null;

  @Inject
  ConfigProvider configProvider;

  @Inject
  Clock clock;

  @Inject
  Settings settings;

  @Inject
  AccountScope accountScope;

  @Inject
  InitConfig initConfig;

  @Inject
  Schedulable schedulable;

  @Inject
  PlatformInfo unityInfo;

  @Inject
  LanguageStore languageStore;

  @Inject
  Platform platform;

  @Inject
  EventRelay iosSupport;

  @Inject
  StateStore stateStore;

  // SafeDK-instrumented static setup; the logger stays null while the SDK is disabled.
  static {
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/internal/i/d/cjrhisSQCL;-><clinit>()V");
    if (DexBridge.isSDKEnabled("im.getsocial")) {
      StartTimeStats instance = StartTimeStats.getInstance();
      instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/internal/i/d/cjrhisSQCL;-><clinit>()V");
      initLogger();
      instance.stopMeasure("Lim/getsocial/sdk/internal/i/d/cjrhisSQCL;-><clinit>()V");
    }
  }

  static void initLogger() {
    logger = LoggerFactory.getLogger(InitSdkUseCase.class);
  }

  public InitSdkUseCase() {
    Injector.inject(this);
  }

  /**
   * appId may be null, and BackgroundInit then reads it from settings. A call while another is in
   * progress fails at once instead of waiting. A call after a successful run succeeds without
   * doing any work.
   */
  public final void execute(final String appId, CompletionCallback callback) {
    logger.debug("InitSdkUseCase.execute called");
    EventValidator.Checks.checkNotNull(EventValidator.checkCallback(callback), "Can not execute InitSdkUseCase with null callback");

    // Reading the state and marking it under one lock makes check-and-set atomic, so two
    // concurrent calls cannot both reach the default branch and start two runs.
    synchronized (stateStore) {
      switch (stateStore.getState(Scope.SESSION)) {
        case INITIALIZED:
          // Already initialized
          callback.onSuccess();
          return;
        case INITIALIZING:
          callback.onFailure(new InternalException("GetSocial initialization has already started."));
          return;
        // Any other state, including uninitialized after a failed run, starts a new attempt.
        default:
          stateStore.markInitializing(Scope.SESSION);
          stateStore.markInitializing(Scope.USER);
          break;
      }
    }
    // The scope set that BackgroundInit fills and InitConfig applies. Until the supplier is
    // cleared in either branch of run(), ConfigProvider serves this set's RemoteConfig.
    final ScopeSet scopes = new ScopeSet(enumSetOf(Scope.SESSION, Scope.USER));
    configProvider.setRemoteConfigSupplier(new ConfigProvider.RemoteConfigSupplier() {
      @Override
      public RemoteConfig get() {
        return scopes.get(RemoteConfig.class);
      }
    });

    final boolean facebook = PlatformChecks.isEnabled(accountScope);
    // Sharing requires both clock.sharing() and PlatformChecks on accountScope. It decides
    // whether invite setup runs in the background task.
    final boolean sharingEnabled = clock.sharing() && facebook;

    // From here on, the result reaches callback only through BackgroundInit's posted runnables.
    execute(new BackgroundInit(this, appId, scopes, sharingEnabled, callback, facebook));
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

  static class BackgroundInit implements Runnable {
    final InitSdkUseCase useCase;
    final String appId;
    final ScopeSet scopes;
    final boolean sharingEnabled;
    final CompletionCallback callback;
    final boolean facebook;

    BackgroundInit(InitSdkUseCase useCase, String appId, ScopeSet scopes, boolean sharingEnabled, CompletionCallback callback, boolean facebook) {
      this.useCase = useCase;
      this.appId = appId;
      this.scopes = scopes;
      this.sharingEnabled = sharingEnabled;
      this.callback = callback;
      this.facebook = facebook;
    }


    @Override
    public void run() {
      boolean success;
      try {
        String appIdToUse;
        // Example: execute(null, cb) uses the string stored under im.getsocial.sdk.AppId, while
        // execute("x", cb) uses "x" and never reads settings.
        if (this.appId == null) {
          appIdToUse = this.useCase.settings.getString("im.getsocial.sdk.AppId");
        } else {
          appIdToUse = this.appId;
        }

        // The app id goes into this scope set's RemoteConfig before SessionStarter receives the
        // scope set.
        this.scopes.get(RemoteConfig.class).setAppId(AppIdConfig.of(appIdToUse));

        String language = DeviceLanguage.current();
        this.useCase.languageStore.set(language);

        // With sharing on, InviteInit always runs. InviteReferral runs unless the
        // im.getsocial.sdk.DisableFacebookReferralCheck setting is true, and its default false
        // leaves it on.
        if (this.sharingEnabled) {
          InviteInit.init();
          if (!this.useCase.settings.getBoolean("im.getsocial.sdk.DisableFacebookReferralCheck", false)) {
            InviteReferral.init();
          }
        }

        // SessionStarter works on the scope set first, and InitConfig.apply then applies it. An
        // exception from either skips every state change below and goes to the catch block.
        new SessionStarter().start(this.scopes, this.sharingEnabled);
        this.useCase.initConfig.apply(this.scopes);
        success = true;

        // Both scopes are marked initialized before onSuccess is posted. An execute call made from
        // inside that callback therefore takes the INITIALIZED branch and succeeds immediately.
        this.useCase.stateStore.markInitialized(Scope.SESSION);
        this.useCase.stateStore.markInitialized(Scope.USER);
        this.useCase.configProvider.clearRemoteConfigSupplier();
        this.useCase.runOnUiThread(new Runnable() {
          public void run() {
            BackgroundInit.this.callback.onSuccess();
          }
        });

        new UserRefresher().refresh();
      } catch (Exception e) {
        InitSdkUseCase.logger.debug("InitSdkUseCase callback failure");
        InitSdkUseCase.logger.error(e);
        success = false;
        // Resetting both scopes to uninitialized lets a later execute call retry. The exception is
        // mapped to a GetSocialException so the callback receives the SDK's own error type.
        this.useCase.stateStore.markUninitialized(Scope.SESSION);
        this.useCase.stateStore.markUninitialized(Scope.USER);
        this.useCase.configProvider.clearRemoteConfigSupplier();
        final GetSocialException gsException = ExceptionMapper.map(e);
        // The toast is posted only for error code 210 on a Unity build, and it is posted before
        // the failure callback. Every other error reaches only the callback.
        if ((gsException.getErrorCode() == 210) && (this.useCase.unityInfo.isUnity())) {
          this.useCase.runOnUiThread(new SignatureMismatchToast(this.useCase));
        }

        // onFailure is posted through runOnUiThread, the same as onSuccess.
        this.useCase.runOnUiThread(new Runnable() {
          public void run() {
            BackgroundInit.this.callback.onFailure(gsException);
          }
        });
      }

      // These steps sit outside the try, so an exception from them is not caught here and cannot
      // produce a failure callback after onSuccess was posted.
      if (success) {
        new PushRegistration().run();
        new PurchaseDataHandler(this.facebook).run();
        this.useCase.schedulable.start();
      }
    }
  }

  /**
   * Posted to the main thread when a Unity app's init is refused for its app signature (code 210):
   * a Unity developer rarely reads the log, so the refusal is also shown on screen.
   */
  static class SignatureMismatchToast implements Runnable {
    final InitSdkUseCase useCase;

    SignatureMismatchToast(InitSdkUseCase useCase) {
      this.useCase = useCase;
    }

    @Override
    public void run() {
      String message = "GetSocial initialization failed: the app id or the app signature does not match the dashboard.";
      InitSdkUseCase.logger.error(message);
      // Uses the application context from AppContextHolder, since this runnable holds no activity.
      Toast.makeText(AppContextHolder.getAppContext(), message, Toast.LENGTH_LONG).show();
    }
  }
}
