package im.getsocial.sdk.pushnotifications.internal.registration;

import im.getsocial.sdk.internal.log.GetSocialLogger;
import im.getsocial.sdk.internal.log.LoggerFactory;

/**
 * Registers the device for push notifications after a session starts (the push part brings the
 * token registration in here).
 */
public class PushRegistration implements Runnable {
    private static final GetSocialLogger logger = LoggerFactory.getLogger(PushRegistration.class);

    @Override
    public void run() {
        logger.debug("Push registration for the new session");
    }
}
