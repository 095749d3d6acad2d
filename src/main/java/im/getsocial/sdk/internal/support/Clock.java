package im.getsocial.sdk.internal.support;

import im.getsocial.sdk.internal.lifecycle2.InstantAppChecker;

import java.util.Locale;

/**
 * The device's time and locale, and whether invites can be shared from it.
 */
public class Clock {

    public long now() {
        return System.currentTimeMillis();
    }

    public Locale getLocale() {
        return Locale.getDefault();
    }

    // An instant app has no install to attribute invites to.
    public boolean sharing() {
        return !InstantAppChecker.isInstantApp();
    }
}
