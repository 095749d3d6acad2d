/*
 * On init, opens an InstallReferrerClient connection, blocks the calling thread for up to ten
 * seconds waiting on ReferrerDetailsListener, and stores any details in ReferrerData under
 * KeyType.GooglePlay. The injected fields are filled by EventRelay.inject in the constructor,
 * before readInstallReferrer uses them.
 */
package im.getsocial.sdk.invites.internal.setup;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;

import im.getsocial.sdk.internal.log.GetSocialLogger;
import im.getsocial.sdk.internal.log.LoggerFactory;
import im.getsocial.sdk.internal.params.KeyType;
import im.getsocial.sdk.internal.startup.EventRelay;
import im.getsocial.sdk.internal.startup.Inject;
import im.getsocial.sdk.invites.installreferrer.ReferrerDetailsListener;

import java.util.Map;

/**
 * Invite setup on the app's first open: the install's Play Store referrer details go to the
 * referrer data of the app open.
 */
public final class InviteInit {
    private static final GetSocialLogger logger = LoggerFactory.getLogger(InviteInit.class);
    /**
     * If setup takes longer than this, the referrer data stays unset for this run.
     */
    private static final long REFERRER_TIMEOUT_MS = 10000;

    @Inject
    Context context;

    @Inject
    ReferrerData referrerData;

    private InviteInit() {
        EventRelay.inject(this);
    }

    public static void init() {
        new InviteInit().readInstallReferrer();
    }

    private void readInstallReferrer() {
        InstallReferrerClient client = InstallReferrerClient.newBuilder(context).build();
        ReferrerDetailsListener listener = new ReferrerDetailsListener(client);
        client.startConnection(listener);
        try {
            Map<String, String> details = listener.await(REFERRER_TIMEOUT_MS);
            // Null covers a non-OK response, a RemoteException and a timeout; nothing is written
            // in those cases.
            if (details != null) {
                referrerData.put(KeyType.GooglePlay, details);
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag that await cleared, so code further up the stack still
            // sees the interruption.
            Thread.currentThread().interrupt();
            logger.warn("Interrupted while reading the install referrer");
        }
    }
}
