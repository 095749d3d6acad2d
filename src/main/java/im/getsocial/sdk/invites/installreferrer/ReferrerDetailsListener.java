/*
 * Collects Play Store install referrer details for a caller that blocks in await until
 * onSetupFinished runs or a timeout passes. On an OK response, onSetupFinished reads the client's
 * referrer and publishes the url and the two timestamps, as decimal strings, through the volatile
 * field. Any other response or a RemoteException leaves that field null. The finally block ends
 * the client connection and releases the latch whatever the outcome, so await returns as soon as
 * setup finishes.
 */
package im.getsocial.sdk.invites.installreferrer;

import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;

import im.getsocial.sdk.internal.log.GetSocialLogger;
import im.getsocial.sdk.internal.log.LoggerFactory;
import im.getsocial.sdk.invites.keys.AttributionKeys;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Reads the install's referrer details from the Play Store once its connection is set up: the
 * referrer url and the click and install-begin times (seconds), keyed by AttributionKeys.
 */
public final class ReferrerDetailsListener extends InstallReferrerListener {
    private static final GetSocialLogger logger = LoggerFactory.getLogger(ReferrerDetailsListener.class);

    private final InstallReferrerClient client;
    /**
     * A count of one: the single countDown in onSetupFinished releases every waiter, and further
     * countDown calls have no effect.
     */
    private final CountDownLatch finished = new CountDownLatch(1);
    /**
     * Volatile so that a map written on the client's callback thread is visible to the thread
     * returning from await; it is assigned only after all three entries are in.
     */
    private volatile Map<String, String> details;

    public ReferrerDetailsListener(InstallReferrerClient client) {
        this.client = client;
    }

    @Override
    public void onSetupFinished(int responseCode) {
        try {
            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                ReferrerDetails referrerDetails = client.getInstallReferrer();
                Map<String, String> entries = new HashMap<>();
                entries.put(AttributionKeys.url, referrerDetails.getInstallReferrer());
                // Seconds are stored as plain decimal text, so a value of 42 becomes "42".
                entries.put(AttributionKeys.installBeginTimestamp, String.valueOf(referrerDetails.getInstallBeginTimestampSeconds()));
                entries.put(AttributionKeys.referrerClickTimestamp, String.valueOf(referrerDetails.getReferrerClickTimestampSeconds()));
                details = entries;
            } else {
                logger.debug("Install referrer is not available, response code %d", responseCode);
            }
        } catch (RemoteException e) {
            logger.error(e);
        } finally {
            client.endConnection();
            finished.countDown();
        }
    }

    /**
     * Waits up to timeoutMs for the setup to finish; null when it gave no details.
     */
    public Map<String, String> await(long timeoutMs) throws InterruptedException {
        // The latch's boolean result is ignored: on timeout the method returns whatever details
        // holds then, normally null, and a setup that finishes later no longer reaches this
        // caller.
        finished.await(timeoutMs, TimeUnit.MILLISECONDS);
        return details;
    }
}
