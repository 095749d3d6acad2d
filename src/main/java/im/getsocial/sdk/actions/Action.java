/*
 * An immutable action made of a type and string parameters, created through Builder. The builder
 * turns each value into its string form and copies its map into every Action it builds. Equality
 * and hashing cover both type and data, so two actions built alike compare equal.
 */
package im.getsocial.sdk.actions;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Something the app is asked to do, e.g. "open_profile", with its parameters as strings.
 */
public final class Action {

    private final String type;
    private final Map<String, String> data;

    private Action(String type, Map<String, String> data) {
        this.type = type;
        // Wrapped read-only so callers of getData cannot change an action after it is built.
        this.data = Collections.unmodifiableMap(data);
    }

    public static Builder builder(String type) {
        return new Builder(type);
    }

    public String getType() {
        return type;
    }

    public Map<String, String> getData() {
        return data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Action action = (Action) o;
        // type may be null, but data never is, because build always passes a map.
        return (type == null ? action.type == null : type.equals(action.type)) && data.equals(action.data);
    }

    @Override
    public int hashCode() {
        return 31 * (type == null ? 0 : type.hashCode()) + data.hashCode();
    }

    @Override
    public String toString() {
        return "Action{type='" + type + "', data=" + data + "}";
    }

    public static final class Builder {

        private final String type;
        private final Map<String, String> data = new HashMap<>();

        Builder(String type) {
            this.type = type;
        }

        /**
         * Values are kept as their string form.
         */
        public Builder addActionData(Map<String, ?> actionData) {
            for (Map.Entry<String, ?> entry : actionData.entrySet()) {
                // String.valueOf turns a null value into the text "null", and a repeated key
                // overwrites the earlier one: adding {count=3} then {count=4} leaves count="4".
                data.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
            return this;
        }

        public Action build() {
            // Copied so that later addActionData calls on this builder leave actions already built
            // unchanged.
            return new Action(type, new HashMap<>(data));
        }
    }
}
