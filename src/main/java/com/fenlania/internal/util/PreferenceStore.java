package com.fenlania.internal.util;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.util.Base64;

import com.fenlania.internal.ApiResponse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * A manager to handle preference storing.
 */
public final class PreferenceStore {

    private PreferenceStore() { /* Constructor not called */ }

    /**
     * Writes a serializable object to the default shared preference of the app.
     *
     * @param key    A String identifier for the preference.
     * @param object A serializable object to store.
     */
    public static synchronized void putObject(@NonNull String key, Serializable object) {
        // Without a registered application, nothing is stored.
        Application application = ApiResponse.getInstance().getApplication();
        if (application == null) {
            ErrorLog.e("main application is missing");
            return;
        }
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(application.getApplicationContext());
        SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream outputStream;
        try {
            outputStream = new ObjectOutputStream(byteArrayOutputStream);
            // Every object reachable from object must be Serializable, or the IOException is
            // caught and nothing is written. A null object stores a serialized null, which reads
            // back as null.
            outputStream.writeObject(object);
            byte[] data = byteArrayOutputStream.toByteArray();
            outputStream.close();
            byteArrayOutputStream.close();
            // The bytes become Base64 text because shared preferences hold strings. Decoding with
            // the same DEFAULT flag accepts the line breaks it inserts.
            String info = Base64.encodeToString(data, Base64.DEFAULT);
            prefsEditor.putString(key, info);
            prefsEditor.apply();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads preference object from the default shared preference of the app if it exists.
     *
     * @param key            the preference identifier to find the preference.
     * @param preferenceClass the class of the expected object to read from shared preference.
     * @param <T>            Type of the generic.
     * @return the object associated with {@code key}. Null if the value does not exist.
     */
    public static <T> T getObject(@NonNull String key, Class<T> preferenceClass) {
        Application application = ApiResponse.getInstance().getApplication();
        if (application == null) {
            ErrorLog.e("main application is missing");
            return null;
        }
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(application.getApplicationContext());
        String info = sharedPreferences.getString(key, "");
        // A missing key and an empty stored string are both treated as absent.
        if (info.equals("")) {
            return null;
        }
        try {
            byte[] data = Base64.decode(info, Base64.DEFAULT);
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(data);
            ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
            Object preferenceObject = objectInputStream.readObject();
            byteArrayInputStream.close();
            objectInputStream.close();
            // If the stored object is of another class, this throws ClassCastException, which is
            // handled below.
            return preferenceClass.cast(preferenceObject);
        } catch (Exception e) {
            // Any decode, deserialize or cast failure replaces the entry with a serialized null.
            // Later reads then return null without reading the bad data again.
            putObject(key, null);
            e.printStackTrace();
        }
        return null;
    }
}
