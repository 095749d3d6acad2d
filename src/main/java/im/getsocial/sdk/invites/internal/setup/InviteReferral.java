package im.getsocial.sdk.invites.internal.setup;

import im.getsocial.sdk.internal.log.GetSocialLogger;
import im.getsocial.sdk.internal.log.LoggerFactory;

/**
 * The referral check on the app's first open (the invites part brings the deferred deep link in
 * here).
 */
public final class InviteReferral {
    private static final GetSocialLogger logger = LoggerFactory.getLogger(InviteReferral.class);

    private InviteReferral() {
    }

    public static void init() {
        logger.debug("Referral check for the first app open");
    }
}
