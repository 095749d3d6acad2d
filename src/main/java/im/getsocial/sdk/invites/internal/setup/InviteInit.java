package im.getsocial.sdk.invites.internal.setup;

import im.getsocial.sdk.internal.log.GetSocialLogger;
import im.getsocial.sdk.internal.log.LoggerFactory;

/**
 * Invite setup on the app's first open (the invites part brings the install referrer in here).
 */
public final class InviteInit {
    private static final GetSocialLogger logger = LoggerFactory.getLogger(InviteInit.class);

    private InviteInit() {
    }

    public static void init() {
        logger.debug("Invites set up for the first app open");
    }
}
