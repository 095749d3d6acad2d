package im.getsocial.sdk.pushnotifications.internal.registration;

import android.content.Context;

import com.google.android.gms.iid.InstanceID;

import im.getsocial.sdk.internal.core.Settings;
import im.getsocial.sdk.internal.core.common.EventSender;
import im.getsocial.sdk.internal.core.state.SessionToken;
import im.getsocial.sdk.internal.log.GetSocialLogger;
import im.getsocial.sdk.internal.log.LoggerFactory;
import im.getsocial.sdk.internal.startup.EventRelay;
import im.getsocial.sdk.internal.startup.Inject;

/**
 * Registers the device for push notifications after a session starts: asks the push service for
 * this device's token under the app's sender id (manifest meta-data
 * "im.getsocial.sdk.PushSenderId") and sends it to the backend for the session's user. Without a
 * sender id the app gets no pushes and nothing is registered; a failure is only logged.
 */
public class PushRegistration implements Runnable {
    private static final GetSocialLogger logger = LoggerFactory.getLogger(PushRegistration.class);

    @Inject
    Context context;

    @Inject
    Settings settings;

    @Inject
    EventSender eventSender;

    @Inject
    SessionToken sessionToken;

    public PushRegistration() {
        EventRelay.inject(this);
    }

    @Override
    public void run() {
        String senderId = settings.getString("im.getsocial.sdk.PushSenderId");
        if (senderId == null) {
            logger.debug("No push sender id, the device is not registered for push notifications");
            return;
        }
        try {
            String pushToken = InstanceID.getInstance(context).getToken(senderId, "GCM");
            eventSender.registerPushTarget(sessionToken.get(), pushToken);
            logger.debug("Registered for push notifications");
        } catch (Exception e) {
            logger.warn("Push registration failed: " + e);
        }
    }
}
