/*
 * Runs once at startup through init, on the calling thread. It builds an instance whose fields
 * EventRelay injects, asks the deferred deep link fetcher for a URL and waits up to ten seconds
 * for its callback. A URL that arrives in time is stored in ReferrerData under the Facebook
 * source, keyed by the url attribution key. No URL, a timeout or an interrupt leaves ReferrerData
 * unchanged.
 */
package im.getsocial.sdk.invites.internal.setup;

import im.getsocial.sdk.internal.log.GetSocialLogger;
import im.getsocial.sdk.internal.log.LoggerFactory;
import im.getsocial.sdk.internal.params.KeyType;
import im.getsocial.sdk.internal.startup.EventRelay;
import im.getsocial.sdk.internal.startup.Inject;
import im.getsocial.sdk.invites.a.k.DeferredDeepLinkFetcher;
import im.getsocial.sdk.invites.keys.AttributionKeys;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The referral check on the app's first open: the Facebook deferred deep link, when there is one,
 * goes to the referrer data of the app open.
 */
public final class InviteReferral {
    private static final GetSocialLogger logger = LoggerFactory.getLogger(InviteReferral.class);
    /**
     * Upper bound of the wait in fetchDeferredDeepLink, in milliseconds: 10000 ms is ten seconds.
     */
    private static final long DEEP_LINK_TIMEOUT_MS = 10000;

    @Inject
    DeferredDeepLinkFetcher deferredDeepLink;

    @Inject
    ReferrerData referrerData;

    private InviteReferral() {
        // Fills the @Inject fields; this has to happen before fetchDeferredDeepLink uses
        // deferredDeepLink and referrerData.
        EventRelay.inject(this);
    }

    public static void init() {
        new InviteReferral().fetchDeferredDeepLink();
    }

    private void fetchDeferredDeepLink() {
        // A count of one, so the single countDown in the callback releases the await below.
        final CountDownLatch fetched = new CountDownLatch(1);
        final AtomicReference<String> deepLinkUrl = new AtomicReference<>();
        deferredDeepLink.fetch(new DeferredDeepLinkFetcher.Callback() {
            @Override
            public void onFetched(String url) {
                deepLinkUrl.set(url);
                fetched.countDown();
            }
        });
        try {
            // Returns after the callback or after the timeout, whichever comes first; the boolean
            // result of await is ignored, and the null test below decides.
            fetched.await(DEEP_LINK_TIMEOUT_MS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers up the stack can still see it.
            Thread.currentThread().interrupt();
            logger.warn("Interrupted while fetching the deferred deep link");
        }
        if (deepLinkUrl.get() != null) {
            referrerData.put(KeyType.Facebook, Collections.singletonMap(AttributionKeys.url, deepLinkUrl.get()));
        }
    }
}
