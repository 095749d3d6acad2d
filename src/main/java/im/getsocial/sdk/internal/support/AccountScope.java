/*
 * Keeps account strings and longs in a private preferences file, opened with the Context that
 * AppInitializer binds. The getters return null or 0 when a key is absent.
 */
package im.getsocial.sdk.internal.support;

import android.content.Context;
import android.content.SharedPreferences;

import im.getsocial.sdk.internal.startup.Inject;

/**
 * Values kept for the app's account across launches, in the app's shared preferences.
 */
public class AccountScope {
    private final SharedPreferences preferences;

    @Inject
    AccountScope(Context context) {
        this.preferences = context.getSharedPreferences("getsocial_account", Context.MODE_PRIVATE);
    }

    public String get(String key) {
        return preferences.getString(key, null);
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public long getLong(String key) {
        // A stored 0 and a missing key both read as 0.
        return preferences.getLong(key, 0L);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
