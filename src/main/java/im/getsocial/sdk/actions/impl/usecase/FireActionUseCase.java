/*
 * Dispatches an Action to listeners on a task executor and logs the outcome. The constructor
 * registers the instance with EventRelay, and injection supplies the two listener fields and the
 * executor. execute validates the action, then queues a Runnable that offers the action to the
 * optional UI listener and then to the core listener, logging whether either handled it. The
 * static logger is assigned only through initLogger, which the class initializer calls.
 */
package im.getsocial.sdk.actions.impl.usecase;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.sdk.actions.Action;
import im.getsocial.sdk.actions.ActionListener;
import im.getsocial.sdk.internal.core.util.EventValidator;
import im.getsocial.sdk.internal.core.log.SdkLogger;
import im.getsocial.sdk.internal.log.LoggerFactory;
import im.getsocial.sdk.internal.startup.EventRelay;
import im.getsocial.sdk.internal.startup.Inject;
import im.getsocial.sdk.internal.core.injection.Named;
import im.getsocial.sdk.internal.core.injection.Nullable;
import im.getsocial.sdk.internal.core.TaskExecutor;
import im.getsocial.sdk.internal.task.EventListener;

public final class FireActionUseCase implements EventListener {

    /**
     * Optional listener; when it is null, the action goes straight to the core listener.
     */
    @Inject
    @Named(value = "ui_action_listener")
    @Nullable
    ActionListener uiActionListener;

    /**
     * Not marked nullable: the runnable calls it whenever the UI listener is absent or returns
     * false.
     */
    @Inject
    @Named(value = "core_action_listener")
    ActionListener coreActionListener;

    @Inject
    TaskExecutor executor;

    private static SdkLogger logger = null;

    public FireActionUseCase() {
        EventRelay.register(this);
    }

    public final void execute(final Action action) {
        // The validated action must be non-null before any work is queued on the executor.
        EventValidator.Checks.checkNotNull(EventValidator.validate(action), "Can not invoke FireActionUseCase with null action");
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Stays false when a listener throws, so a failing listener is logged and reported
                // as not handled.
                boolean handled = false;

                logger.log("Processing action: [%s]", action);
                logger.log("Has UI action listener set: %b", (uiActionListener != null));

                try {
                    // The UI listener goes first; the core listener only runs when the UI did not handle the action
                    handled = uiActionListener != null && uiActionListener.handleAction(action)
                            || coreActionListener.handleAction(action);
                } catch (Exception e) {
                    logger.logException(e);
                }

                logger.log("Action %s was handled: [%s]", action, (handled ? "true" : "false"));
            }
        });
    }

    // Static initialisation only runs when SafeDK reports the SDK as enabled
    static {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/actions/a/b/jjbQypPegg;-><clinit>()V");
        if (DexBridge.isSDKEnabled("im.getsocial")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/actions/a/b/jjbQypPegg;-><clinit>()V");
            initLogger();
            instance.stopMeasure("Lim/getsocial/sdk/actions/a/b/jjbQypPegg;-><clinit>()V");
        }
    }

    /**
     * Besides the field's null initial value, this is the only assignment of the logger in this
     * class.
     */
    static void initLogger() {
        logger = LoggerFactory.getLogger(FireActionUseCase.class);
    }
}
