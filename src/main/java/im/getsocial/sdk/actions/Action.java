package im.getsocial.sdk.actions;

import java.util.HashMap;
import java.util.Map;

/**
 * An action of a given type with its data, e.g. the action a notification carries.
 */
public final class Action {
    private final String type;
    private final Map<String, String> data;

    private Action(String type, Map<String, String> data) {
        this.type = type;
        this.data = data;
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

    public static final class Builder {
        private final String type;
        private final Map<String, String> data = new HashMap<>();

        Builder(String type) {
            this.type = type;
        }

        public Builder addActionData(Map<String, ?> actionData) {
            for (Map.Entry<String, ?> entry : actionData.entrySet()) {
                data.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
            return this;
        }

        public Action build() {
            return new Action(type, new HashMap<>(data));
        }
    }
}
