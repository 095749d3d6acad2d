package im.getsocial.sdk.internal.locale.store;

/**
 * The language the SDK works in.
 */
public class LanguageStore {
    private volatile String language;

    public void set(String language) {
        this.language = language;
    }

    public String get() {
        return language;
    }
}
