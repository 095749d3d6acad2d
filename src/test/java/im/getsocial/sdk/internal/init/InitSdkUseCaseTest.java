/*
 * Tests InitSdkUseCase against the HadesServer backend: a successful handshake, refused calls, and
 * a backend error. Before each test the SDK is started without init and the injected StateStore
 * and InitConfig are bound to the test. A shared callback pushes each outcome into a queue. The
 * outcome helper drains that queue while idling the main looper, because results are posted there.
 * The tests check session state, the stored SessionToken and the server's session count.
 */
package im.getsocial.sdk.internal.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import im.getsocial.hades.HadesServer;
import im.getsocial.sdk.CompletionCallback;
import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.internal.core.inject.Scope;
import im.getsocial.sdk.internal.core.state.SessionToken;
import im.getsocial.sdk.internal.core.state.StateStore;
import im.getsocial.sdk.internal.lifecycle2.AppContextHolder;
import im.getsocial.sdk.internal.startup.EventRelay;
import im.getsocial.sdk.internal.startup.InitConfig;
import im.getsocial.sdk.internal.startup.Inject;
import im.getsocial.sdk.internal.startup.SdkStarter;

import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InitSdkUseCaseTest {
    @Inject
    StateStore stateStore;
    @Inject
    InitConfig initConfig;

    /**
     * Records which thread delivered onFailure, so a test can compare it with the main looper's
     * thread.
     */
    private volatile Thread failureThread;
    /**
     * Capacity 4; add throws if a test ever produces more outcomes than that without draining.
     */
    private final BlockingQueue<Object> outcomes = new ArrayBlockingQueue<>(4);
    private final CompletionCallback callback = new CompletionCallback() {
        @Override
        public void onSuccess() {
            outcomes.add("success");
        }

        @Override
        public void onFailure(GetSocialException exception) {
            failureThread = Thread.currentThread();
            outcomes.add(exception);
        }
    };

    // as the provider does, without its init
    @Before
    public void startSdkWithoutInit() {
        // Same startup order as the other tests: context, then start, then injection.
        AppContextHolder.setAppContext(RuntimeEnvironment.getApplication());
        new SdkStarter().start(RuntimeEnvironment.getApplication(), false);
        EventRelay.inject(this);
    }

    // the outcome of a call: onSuccess and onFailure are posted to the main thread
    private Object outcome() throws InterruptedException {
        // Up to 100 rounds of idling the main looper and waiting 50 ms, about 5 s in all, before
        // failing.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Object outcome = outcomes.poll(50, TimeUnit.MILLISECONDS);
            if (outcome != null) {
                return outcome;
            }
        }
        throw new AssertionError("no outcome");
    }

    // the handshake with the backend starts the session; a later call succeeds at once
    @Test
    public void initAuthenticatesWithTheBackendAndAppliesTheSession() throws Exception {
        String appId = UUID.randomUUID().toString();
        HadesServer.registerApp(appId);

        new InitSdkUseCase().execute(appId, callback);

        assertEquals("success", outcome());
        assertEquals(StateStore.State.INITIALIZED, stateStore.getState(Scope.SESSION));
        assertEquals(1, HadesServer.sessionCount(appId));
        // A successful init leaves a non-null session token in InitConfig.
        assertNotNull(initConfig.get(SessionToken.class).get());

        new InitSdkUseCase().execute(appId, callback);
        // A plain poll with no wait or idling finds the success already queued, and the session
        // count stays at 1, so no new handshake was made.
        assertEquals("success", outcomes.poll());
        assertEquals(1, HadesServer.sessionCount(appId));
    }

    @Test
    public void secondCallWhileInitializingAndNullCallbackAreRefused() throws Exception {
        String appId = UUID.randomUUID().toString();
        HadesServer.registerApp(appId);
        try {
            // A null callback is rejected with IllegalArgumentException before any state changes,
            // as the next assertion shows.
            new InitSdkUseCase().execute(appId, null);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals(StateStore.State.UNINITIALIZED, stateStore.getState(Scope.SESSION));
        }

        // the backend answers no one while the test holds it, so the first init stays in progress
        synchronized (HadesServer.class) {
            new InitSdkUseCase().execute(appId, callback);
            new InitSdkUseCase().execute(appId, callback);
            // The queue's first outcome is the second call's refusal, since the first call cannot
            // finish inside the lock.
            GetSocialException refused = (GetSocialException) outcomes.poll(1, TimeUnit.SECONDS);
            assertEquals(203, refused.getErrorCode());
            assertEquals("GetSocial initialization has already started.", refused.getMessage());
        }
        // Once the lock is released, the first call completes and only one session was opened.
        assertEquals("success", outcome());
        assertEquals(1, HadesServer.sessionCount(appId));
    }

    // an app id the backend does not know: its error reaches onFailure as code 210, the state is rolled
    // back, and a Unity app also shows the refusal
    @Test
    public void backendErrorIsMappedAndRollsTheStateBack() throws Exception {
        // This id was never registered with HadesServer, so the backend refuses it.
        new InitSdkUseCase().execute("unregistered-" + UUID.randomUUID(), callback);

        GetSocialException failure = (GetSocialException) outcome();
        assertEquals(210, failure.getErrorCode());
        // onFailure runs on the main looper's thread.
        assertSame(Looper.getMainLooper().getThread(), failureThread);
        assertEquals(StateStore.State.UNINITIALIZED, stateStore.getState(Scope.SESSION));
        // Both the session and user scopes are back to UNINITIALIZED, and the token is cleared.
        assertEquals(StateStore.State.UNINITIALIZED, stateStore.getState(Scope.USER));
        assertNull(initConfig.get(SessionToken.class).get());
        // Idles again so the toast posted after the failure is shown before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("app signature"));
    }
}
