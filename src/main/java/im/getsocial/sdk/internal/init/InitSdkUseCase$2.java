package im.getsocial.sdk.internal.init;

import im.getsocial.sdk.CompletionCallback;
import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.iap.purchase.handler.PurchaseDataHandler;
import im.getsocial.sdk.internal.error.ExceptionMapper;
import im.getsocial.sdk.internal.core.inject.Scope;
import im.getsocial.sdk.internal.core.inject.ScopeSet;
import im.getsocial.sdk.internal.core.state.RemoteConfig;
import im.getsocial.sdk.internal.init.config.AppIdConfig;
import im.getsocial.sdk.internal.localization.device.DeviceLanguage;
import im.getsocial.sdk.invites.internal.setup.InviteInit;
import im.getsocial.sdk.invites.internal.setup.InviteReferral;
import im.getsocial.sdk.pushnotifications.internal.registration.PushRegistration;
import im.getsocial.sdk.usermanagement.internal.refresh.UserRefresher;

/**
 * Background part of init. Any exception rolls both scopes back to uninitialized, so execute can
 * be called again.
 */
class InitSdkUseCase$2 implements Runnable {
  final InitSdkUseCase this$0;
  final String val$appId;
  final ScopeSet val$scopes;
  final boolean val$sharingEnabled;
  final CompletionCallback val$callback;
  final boolean val$facebook;

  InitSdkUseCase$2(InitSdkUseCase useCase, String appId, ScopeSet scopes, boolean sharingEnabled, CompletionCallback callback, boolean facebook) {
    this.this$0 = useCase;
    this.val$appId = appId;
    this.val$scopes = scopes;
    this.val$sharingEnabled = sharingEnabled;
    this.val$callback = callback;
    this.val$facebook = facebook;
  }


  @Override
  public void run() {
    boolean success;
    try {
      String appIdToUse;
      // With no appId passed in, the value stored in settings under "im.getsocial.sdk.AppId" is
      // used.
      if (this.val$appId == null) {
        appIdToUse = this.this$0.settings.getString("im.getsocial.sdk.AppId");
      } else {
        appIdToUse = this.val$appId;
      }

      this.val$scopes.get(RemoteConfig.class).setAppId(AppIdConfig.of(appIdToUse));

      String language = DeviceLanguage.current();
      this.this$0.languageStore.set(language);

      if (this.val$sharingEnabled) {
        InviteInit.init();
        // A missing setting reads as false, so the referral check runs by default whenever sharing
        // is enabled.
        if (!this.this$0.settings.getBoolean("im.getsocial.sdk.DisableFacebookReferralCheck", false)) {
          InviteReferral.init();
        }
      }

      new SessionStarter().start(this.val$scopes, this.val$sharingEnabled);
      this.this$0.initConfig.apply(this.val$scopes);
      success = true;

      // Both scopes are marked initialized before onSuccess is posted, so the caller's handler
      // already sees INITIALIZED.
      this.this$0.stateStore.markInitialized(Scope.SESSION);
      this.this$0.stateStore.markInitialized(Scope.USER);
      this.this$0.tasks.clearRemoteConfigSupplier();
      this.this$0.runOnUiThread(new Runnable() {
        public void run() {
          InitSdkUseCase$2.this.val$callback.onSuccess();
        }
      });

      new UserRefresher().refresh();
    } catch (Exception e) {
      InitSdkUseCase.logger.debug("InitSdkUseCase callback failure");
      InitSdkUseCase.logger.error(e);
      success = false;
      this.this$0.stateStore.markUninitialized(Scope.SESSION);
      this.this$0.stateStore.markUninitialized(Scope.USER);
      this.this$0.tasks.clearRemoteConfigSupplier();
      final GetSocialException gsException = ExceptionMapper.map(e);
      // Only the combination of error code 210 and Unity posts the extra main-thread task.
      // onFailure is called in every failure case.
      if ((gsException.getErrorCode() == 210) && (this.this$0.unityInfo.isUnity())) {
        this.this$0.runOnUiThread(new InitSdkUseCase$3(this.this$0));
      }

      // onFailure is posted through runOnUiThread, the same as onSuccess.
      this.this$0.runOnUiThread(new Runnable() {
        public void run() {
          InitSdkUseCase$2.this.val$callback.onFailure(gsException);
        }
      });
    }

    // These steps sit outside the try and run only after success, so an exception here does not
    // roll back the initialized state.
    if (success) {
      new PushRegistration().run();
      new PurchaseDataHandler(this.val$facebook).run();
      this.this$0.schedulable.start();
    }
  }
}
