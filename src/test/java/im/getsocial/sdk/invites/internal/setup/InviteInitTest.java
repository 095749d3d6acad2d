/*
 * Checks which first-open referrer data reaches the backend's app-open record. A test sets an
 * install referrer and a deferred link through the library classes' static setters, launches the
 * app and reads the newest recorded app open. Each result is keyed by KeyType for the source and
 * InnerKeyType for the field, and every value is a string. clearStores resets both sources after
 * each test so one test's data cannot reach a later launch.
 */
package im.getsocial.sdk.invites.internal.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;
import com.facebook.applinks.AppLinkData;
import com.ixvaren.travel.Start;

import im.getsocial.hades.HadesServer;
import im.getsocial.sdk.internal.core.state.StateStore;
import im.getsocial.sdk.internal.params.InnerKeyType;
import im.getsocial.sdk.internal.params.KeyType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The first open's referrer data (install referrer, deferred deep link) in the app open the backend
 * gets.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteInitTest {

    @After
    public void clearStores() {
        // Setting null clears whatever a test set; the empty-record test depends on neither source
        // having data.
        InstallReferrerClient.setReferrerDetails(null);
        AppLinkData.setDeferredLink(null);
    }

    @Test
    public void referrerDetailsAndDeferredLinkReachTheAppOpen() throws Exception {
        Bundle playStore = new Bundle();
        playStore.putString(ReferrerDetails.KEY_INSTALL_REFERRER, "utm_source=invite&utm_campaign=summer");
        // The timestamps go into the bundle as longs and are expected back in the record as
        // decimal strings.
        playStore.putLong(ReferrerDetails.KEY_REFERRER_CLICK_TIMESTAMP, 1700000000L);
        playStore.putLong(ReferrerDetails.KEY_INSTALL_BEGIN_TIMESTAMP, 1700000042L);
        InstallReferrerClient.setReferrerDetails(new ReferrerDetails(playStore));
        AppLinkData.setDeferredLink(Uri.parse("travel://invite/ab12"));

        Map<Integer, Map<Integer, String>> referrers = firstOpenReferrers();

        Map<Integer, String> googlePlay = new HashMap<>();
        googlePlay.put(InnerKeyType.Url.value, "utm_source=invite&utm_campaign=summer");
        googlePlay.put(InnerKeyType.ReferrerClickTimestamp.value, "1700000000");
        googlePlay.put(InnerKeyType.InstallBeginTimestamp.value, "1700000042");
        // Each source's map holds only the fields it had: three for the store referrer and the URL
        // alone for the deferred link.
        assertEquals(googlePlay, referrers.get(KeyType.GooglePlay.value));
        Map<Integer, String> facebook = new HashMap<>();
        facebook.put(InnerKeyType.Url.value, "travel://invite/ab12");
        assertEquals(facebook, referrers.get(KeyType.Facebook.value));
    }

    @Test
    public void appOpenHasNoReferrerDataWhenNoSourceHasAny() throws Exception {
        // The record exists but is empty, since firstOpenReferrers already asserts that exactly
        // one new app open was recorded.
        assertTrue(firstOpenReferrers().isEmpty());
    }

    private static Map<Integer, Map<Integer, String>> firstOpenReferrers() throws Exception {
        String appId = RuntimeEnvironment.getApplication().getPackageManager()
                .getApplicationInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_META_DATA)
                .metaData.getString("im.getsocial.sdk.AppId");
        // Counting before the launch lets the check require exactly one new open even if earlier
        // tests recorded others; the last entry is taken as this launch's.
        int opensBefore = HadesServer.appOpenReferrers(appId).size();
        Start.launch();
        assertEquals(StateStore.State.INITIALIZED, new Start.GetSocialState().awaitSession());
        List<Map<Integer, Map<Integer, String>>> opens = HadesServer.appOpenReferrers(appId);
        assertEquals(opensBefore + 1, opens.size());
        return opens.get(opens.size() - 1);
    }
}
