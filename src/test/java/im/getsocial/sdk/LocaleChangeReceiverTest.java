/*
 * Checks that the SDK language follows the device locale through the locale-change broadcast.
 * After launch and an initialized session, EventRelay.inject fills the annotated languageStore
 * field, which is read after each broadcast. The @After method restores the default locale so
 * later tests see the original one.
 */
package im.getsocial.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ixvaren.travel.Start;

import im.getsocial.sdk.internal.core.state.StateStore;
import im.getsocial.sdk.internal.locale.store.LanguageStore;
import im.getsocial.sdk.internal.startup.EventRelay;
import im.getsocial.sdk.internal.startup.Inject;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocaleChangeReceiverTest {
    private final Locale deviceLocale = Locale.getDefault();

    @Inject
    LanguageStore languageStore;

    @After
    public void restoreLocale() {
        Locale.setDefault(deviceLocale);
    }

    // the broadcast reaches the manifest's receiver and the SDK takes the new language; other
    // broadcasts and unsupported languages ("en" then) are handled as such
    @Test
    public void localeChangeSetsTheSdkLanguage() throws Exception {
        Start.launch();
        assertEquals(StateStore.State.INITIALIZED, new Start.GetSocialState().awaitSession());
        EventRelay.inject(this);
        assertEquals("en", languageStore.get());

        // The locale changes before a timezone broadcast, so an unchanged "en" shows that only
        // ACTION_LOCALE_CHANGED is acted on. The expected language joins code and country in
        // lowercase with a hyphen: pt and BR give pt-br.
        Locale.setDefault(new Locale("pt", "BR"));
        broadcast(Intent.ACTION_TIMEZONE_CHANGED);
        assertEquals("en", languageStore.get());
        broadcast(Intent.ACTION_LOCALE_CHANGED);
        assertEquals("pt-br", languageStore.get());

        Locale.setDefault(new Locale("xx"));
        broadcast(Intent.ACTION_LOCALE_CHANGED);
        assertEquals("en", languageStore.get());
    }

    /**
     * Idling the main looper runs the receiver before the caller reads the store.
     */
    private static void broadcast(String action) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
