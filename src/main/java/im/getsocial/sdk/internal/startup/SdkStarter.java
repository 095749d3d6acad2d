package im.getsocial.sdk.internal.startup;

import android.app.Application;

import im.getsocial.sdk.CompletionCallback;
import im.getsocial.sdk.internal.init.InitSdkUseCase;
import im.getsocial.sdk.internal.lifecycle.InitializationManager;
import im.getsocial.sdk.internal.lifecycle2.AppLifecycleTracker;

/**
 * Brings the SDK up at app start: builds the container and, when asked to, initializes the SDK
 * once the network is there.
 */
public final class SdkStarter {
    @Inject
    InitializationManager initializationManager;

    public void start(Application application, boolean autoInit) {
        UiFrameworkBootstrap.init(application);
        EventRelay.inject(this);
        application.registerActivityLifecycleCallbacks(new AppLifecycleTracker());
        if (autoInit) {
            initializationManager.initialize(new InitializationManager.InitAction() {
                @Override
                public void execute(CompletionCallback callback) {
                    new InitSdkUseCase().execute(null, callback);
                }
            });
        }
    }
}
