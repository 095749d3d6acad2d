package im.getsocial.sdk.pushnotifications;

import java.util.Objects;

/**
 * A button of a notification: the title it shows and the id its click reports.
 */
public final class ActionButton {
    private final String title;
    private final String id;

    private ActionButton(String title, String id) {
        this.title = title;
        this.id = id;
    }

    public static ActionButton create(String title, String id) {
        return new ActionButton(title, id);
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ActionButton)) {
            return false;
        }
        ActionButton other = (ActionButton) o;
        return Objects.equals(title, other.title) && Objects.equals(id, other.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, id);
    }
}
