package im.getsocial.sdk.actions;

/**
 * What a notification or a post button does when used, named by its type (e.g. "add_friend").
 */
public final class Action {
    private final String type;

    private Action(String type) {
        this.type = type;
    }

    public static Builder builder(String type) {
        return new Builder(type);
    }

    public String getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Action && java.util.Objects.equals(type, ((Action) o).type);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(type);
    }

    public static final class Builder {
        private final String type;

        Builder(String type) {
            this.type = type;
        }

        public Action build() {
            return new Action(type);
        }
    }
}
