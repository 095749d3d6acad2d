package im.getsocial.sdk.pushnotifications.data;

import android.os.Bundle;

import im.getsocial.shared.json.JsonArray;
import im.getsocial.shared.json.JsonObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Builds a PushNotificationData from the extras of a push message. Every value of a push message
 * arrives as a string: the action list "a", the buttons "ab" and the extras "ap" are JSON text,
 * "ts" is a number; the rest are taken as they are. A message sent with a notification part has
 * its title and body under "gcm.notification.title" and "gcm.notification.body"; those win over
 * the data's "title" and "text".
 */
public final class PushNotificationDataFactory {
    private static final List<String> JSON_KEYS = Arrays.asList("a", "ab", "ap");

    private PushNotificationDataFactory() {
    }

    public static PushNotificationData fromExtras(Bundle extras) throws JSONException {
        JsonObject<String, Object> source = new JsonObject<>();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof String && JSON_KEYS.contains(key)) {
                value = toJson(new JSONTokener((String) value).nextValue());
            } else if (value instanceof String && "ts".equals(key)) {
                value = Long.valueOf((String) value);
            }
            source.put(key, value);
        }
        return new PushNotificationData(source, extras.getString("gcm.notification.body"), extras.getString("gcm.notification.title"));
    }

    private static Object toJson(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            JsonObject<String, Object> result = new JsonObject<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                result.put(key, toJson(object.get(key)));
            }
            return result;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            JsonArray<Object> result = new JsonArray<>();
            for (int i = 0; i < array.length(); i++) {
                result.add(toJson(array.get(i)));
            }
            return result;
        }
        if (value instanceof Integer) {
            return Long.valueOf((Integer) value);
        }
        return value == JSONObject.NULL ? null : value;
    }
}
