package im.getsocial.sdk.usermanagement.internal.refresh;

import im.getsocial.sdk.internal.log.GetSocialLogger;
import im.getsocial.sdk.internal.log.LoggerFactory;

/**
 * Called after a session starts: it only logs a debug line (nothing here holds user data to update),
 * and it never throws, so a started session is not rolled back by it.
 */
public class UserRefresher {
    private static final GetSocialLogger logger = LoggerFactory.getLogger(UserRefresher.class);

    public void refresh() {
        logger.debug("Current user refreshed");
    }
}
