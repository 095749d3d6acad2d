package im.getsocial.shared.json;

import java.util.ArrayList;

/**
 * A JSON array: a list whose elements are strings, numbers (Long for integers), booleans,
 * JsonArray or ProductDetails.
 */
public class JsonArray<E> extends ArrayList<E> {
    public JsonArray() {
        super();
    }
}
