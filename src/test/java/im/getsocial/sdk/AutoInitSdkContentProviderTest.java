/*
 * Checks that Start.launch alone, through the provider created at launch, initializes the SDK
 * against HadesServer. Session and app-open counts are read before launch and compared as deltas,
 * so records left by earlier launches in the process do not change the result. The log level is
 * raised to INFO so the success message is logged, and the @After method puts it back to WARN.
 */
package im.getsocial.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ixvaren.travel.Start;

import im.getsocial.hades.HadesServer;
import im.getsocial.sdk.internal.core.inject.Scope;
import im.getsocial.sdk.internal.core.state.StateStore;
import im.getsocial.sdk.internal.log.GetSocialLog;
import im.getsocial.sdk.internal.log.GetSocialLogger;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AutoInitSdkContentProviderTest {

    @After
    public void restoreDefaultLevel() {
        GetSocialLog.setLevel(GetSocialLogger.Level.WARN);
    }

    // the provider created at launch starts the SDK, which initializes against the backend
    @Test
    public void launchInitializesTheSdkAgainstTheBackend() throws Exception {
        String appId = "ixvaren-travel-local";
        int sessionsBefore = HadesServer.sessionCount(appId);
        int opensBefore = HadesServer.appOpens(appId).size();
        GetSocialLog.setLevel(GetSocialLogger.Level.INFO);

        Start.launch();
        // Both the session and the user scope must reach INITIALIZED, and the account scope must
        // then hold a user_id.
        Start.GetSocialState state = new Start.GetSocialState();

        assertEquals(StateStore.State.INITIALIZED, state.awaitSession());
        assertEquals(StateStore.State.INITIALIZED, state.stateStore.getState(Scope.USER));
        assertEquals(sessionsBefore + 1, HadesServer.sessionCount(appId));
        assertNotNull(state.accountScope.get("user_id"));
        // the first open is reported as a new install
        assertEquals(Arrays.asList(true), HadesServer.appOpens(appId).subList(opensBefore, opensBefore + 1));
        // Every captured log entry is scanned for an exact message match.
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            logged |= item.msg.equals("GetSocial initialization successful");
        }
        assertTrue(logged);
    }
}
