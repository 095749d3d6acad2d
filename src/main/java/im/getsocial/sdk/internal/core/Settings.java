/*
 * Reads the SDK's configuration from the app manifest's application meta-data. The bundle is
 * fetched from the package manager on each call.
 */
package im.getsocial.sdk.internal.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import im.getsocial.sdk.internal.startup.Inject;

/**
 * The SDK's settings: the meta-data of the app's manifest.
 */
public class Settings {
    private final Context context;

    @Inject
    Settings(Context context) {
        this.context = context;
    }

    /**
     * Non-string values are turned into strings; for example, an integer 5 in the manifest returns
     * "5". An absent key returns null.
     */
    public String getString(String key) {
        Object value = metaData().get(key);
        return value == null ? null : String.valueOf(value);
    }

    /**
     * Bundle.getBoolean returns the default when the key is absent or its value is not a boolean.
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        return metaData().getBoolean(key, defaultValue);
    }

    private Bundle metaData() {
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // An app with no meta-data, or a package lookup that fails, gives an empty bundle, so
            // lookups fall back to null or the default instead of throwing.
            return metaData == null ? Bundle.EMPTY : metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return Bundle.EMPTY;
        }
    }
}
