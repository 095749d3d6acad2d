package im.getsocial.sdk.internal.init;

import android.widget.Toast;

import im.getsocial.sdk.internal.lifecycle2.AppContextHolder;

/**
 * Posted to the main thread when a Unity app's init is refused for its app signature (code 210):
 * a Unity developer rarely reads the log, so the refusal is also shown on screen.
 */
class InitSdkUseCase$3 implements Runnable {
  final InitSdkUseCase this$0;

  InitSdkUseCase$3(InitSdkUseCase useCase) {
    this.this$0 = useCase;
  }

  @Override
  public void run() {
    String message = "GetSocial initialization failed: the app id or the app signature does not match the dashboard.";
    InitSdkUseCase.logger.error(message);
    Toast.makeText(AppContextHolder.getAppContext(), message, Toast.LENGTH_LONG).show();
  }
}
