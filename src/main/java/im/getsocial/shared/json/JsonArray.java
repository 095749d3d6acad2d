package im.getsocial.shared.json;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * A JSON array: a list whose elements are strings, numbers (Long for integers), booleans,
 * JsonArray or JsonObject.
 */
public class JsonArray<E> extends ArrayList<E> {
    public JsonArray() {
        super();
    }

    /**
     * Writes the list, nested maps and lists included, as JSON text.
     */
    public static String toJson(List<?> array) {
        return new JSONArray(array).toString();
    }
}
