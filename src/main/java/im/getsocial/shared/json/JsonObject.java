package im.getsocial.shared.json;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A JSON object: a map whose values are strings, numbers (Long for integers), booleans,
 * JsonArray or JsonObject.
 */
public class JsonObject<K, V> extends HashMap<K, V> {
    public JsonObject() {
        super();
    }

    public JsonObject(Map<? extends K, ? extends V> source) {
        super(source);
    }

    /**
     * Writes the map, nested maps and lists included, as JSON text.
     */
    public static String toJsonString(Map<?, ?> map) {
        return new JSONObject(map).toString();
    }
}
