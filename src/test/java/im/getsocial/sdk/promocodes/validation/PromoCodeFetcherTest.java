/*
 * Creates promo codes through PromoCodeFetcher once the launched session is initialized, and
 * checks both what the callback returns and what the backend keeps. A date range that is reversed
 * or already past fails with a message and never reaches the backend's codes. fetch wraps the
 * asynchronous callback in a Result, idles the main looper until an answer arrives, and on success
 * asserts that the callback ran on the main thread.
 */
package im.getsocial.sdk.promocodes.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixvaren.travel.Start;

import im.getsocial.hades.HadesServer;
import im.getsocial.sdk.Callback;
import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.internal.core.state.StateStore;
import im.getsocial.sdk.promocodes.PromoCode;
import im.getsocial.sdk.promocodes.PromoCodeBuilder;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PromoCodeFetcherTest {
    private String appId;

    @Before
    public void startSession() throws Exception {
        Start.launch();
        Start.GetSocialState state = new Start.GetSocialState();
        assertEquals(StateStore.State.INITIALIZED, state.awaitSession());
        // The app id comes from the session state's settings and is used to read the backend's
        // codes.
        appId = state.settings.getString("im.getsocial.sdk.AppId");
    }

    @Test
    public void promoCodeIsCreatedAndKept() throws Exception {
        // 86400000 ms is 24 hours, so the end lies one day ahead.
        Date end = new Date(System.currentTimeMillis() + 86400000L);
        Result random = fetch(PromoCodeBuilder.createRandomCode().withMaxClaimCount(5)
                .withTimeLimit(new Date(), end).addData(Collections.singletonMap("coins", "100")));
        assertNull(random.error);
        // The random code comes back with 8 characters and is later checked to differ from the
        // given code.
        assertEquals(8, random.promoCode.getCode().length());
        assertEquals("100", random.promoCode.getData().get("coins"));
        assertEquals(5, random.promoCode.getMaxClaimCount());
        // Both times are divided by 1000 before the comparison, so only whole seconds have to
        // match.
        assertEquals(end.getTime() / 1000, random.promoCode.getEndDate().getTime() / 1000);

        Result given = fetch(PromoCodeBuilder.createWithCode("SUMMER"));
        assertEquals("SUMMER", given.promoCode.getCode());
        assertNotEquals("SUMMER", random.promoCode.getCode());
        assertTrue(HadesServer.promoCodes(appId).keySet().containsAll(
                Arrays.asList("SUMMER", random.promoCode.getCode())));

        // Creating SUMMER a second time fails with error code 101 instead of returning the
        // existing code.
        Result again = fetch(PromoCodeBuilder.createWithCode("SUMMER"));
        assertEquals(101, again.error.getErrorCode());
    }

    @Test
    public void badDateRangeIsRefusedBeforeTheBackend() throws Exception {
        Date now = new Date();
        // The start is two hours ahead and the end one hour ahead, so the start falls after the
        // end.
        Result reversed = fetch(PromoCodeBuilder.createWithCode("REVERSED")
                .withTimeLimit(new Date(now.getTime() + 7200000L), new Date(now.getTime() + 3600000L)));
        assertEquals("Start time can not be after end time", reversed.error.getMessage());

        Result expired = fetch(PromoCodeBuilder.createWithCode("EXPIRED")
                .withTimeLimit(null, new Date(now.getTime() - 1000L)));
        assertEquals("End time can not be before current date", expired.error.getMessage());
        // Neither refused code appears among the backend's codes.
        assertTrue(Collections.disjoint(HadesServer.promoCodes(appId).keySet(),
                Arrays.asList("REVERSED", "EXPIRED")));
    }

    /**
     * Polls up to 500 rounds of an idle followed by a 10 ms sleep, about 5 s in all; without an
     * answer the test fails with the given message.
     */
    private static Result fetch(PromoCodeBuilder builder) throws InterruptedException {
        final Result result = new Result();
        new PromoCodeFetcher().fetch(builder, new Callback<PromoCode>() {
            @Override
            public void onSuccess(PromoCode promoCode) {
                assertSame(Looper.getMainLooper().getThread(), Thread.currentThread());
                result.promoCode = promoCode;
                result.done = true;
            }

            @Override
            public void onFailure(GetSocialException e) {
                result.error = e;
                result.done = true;
            }
        });
        for (int i = 0; i < 500 && !result.done; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer within 5 s", result.done);
        return result;
    }

    /**
     * promoCode and error are written before the volatile done, so a reader that sees done as true
     * also sees them.
     */
    private static final class Result {
        volatile boolean done;
        PromoCode promoCode;
        GetSocialException error;
    }
}
