/*
 * Turns JSON text into plain Java values in two stages. The org.json tokener reads a single value
 * and parse rejects any text after it; convert then walks that value recursively, swapping
 * org.json's objects, arrays, numbers and null marker for the types named below.
 */
package im.getsocial.a.a.a;

import im.getsocial.shared.json.JsonArray;
import im.getsocial.shared.json.JsonObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * JSON parser. An object becomes a JsonObject, an array a JsonArray (or the factory's
 * containers when one is given), an integer a Long, any other number a Double, null a null.
 * Malformed text throws IllegalArgumentException.
 */
public class JsonParser {
    public Object parse(String json, ContainerFactory containerFactory) {
        try {
            JSONTokener tokener = new JSONTokener(json);
            Object value = tokener.nextValue();
            // nextClean skips whitespace and returns 0 only at the end of input, so "[1] " passes
            // but "1 2" throws.
            if (tokener.nextClean() != 0) {
                throw new JSONException("Unexpected text after the value at " + tokener);
            }
            return convert(value, containerFactory);
        } catch (JSONException e) {
            // Every parse failure leaves as one unchecked type, with the JSONException kept as its
            // cause.
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    @SuppressWarnings("unchecked")
    private static Object convert(Object value, ContainerFactory containerFactory) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            // A factory that returns null falls back to the default container, so a factory may
            // supply only maps or only lists.
            Map<Object, Object> map = containerFactory == null ? null : containerFactory.createObjectContainer();
            if (map == null) {
                map = new JsonObject<>();
            }
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, convert(object.get(key), containerFactory));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = containerFactory == null ? null : containerFactory.creatArrayContainer();
            if (list == null) {
                list = new JsonArray<>();
            }
            for (int i = 0; i < array.length(); i++) {
                list.add(convert(array.get(i), containerFactory));
            }
            return list;
        }
        // org.json yields Integer for small integers and Long for larger ones; widening here means
        // "5" and "3000000000" both come back as Long.
        if (value instanceof Integer) {
            return Long.valueOf((Integer) value);
        }
        // Long is already excluded, so "1.5" arrives as a Double and stays 1.5.
        if (value instanceof Number && !(value instanceof Long)) {
            return ((Number) value).doubleValue();
        }
        // Strings and Booleans pass through unchanged; only the JSONObject.NULL marker becomes
        // Java null.
        return value == JSONObject.NULL ? null : value;
    }
}
