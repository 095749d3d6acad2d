package im.getsocial.sdk.pushnotifications;

/**
 * A button of a notification: the title shown and the id it reports when pressed.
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
}
