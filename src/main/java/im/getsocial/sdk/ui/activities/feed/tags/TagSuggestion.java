package im.getsocial.sdk.ui.activities.feed.tags;

/**
 * A hashtag offered ("#") while a comment is typed: the tag without "#".
 */
public class TagSuggestion {
    private final String name;

    public TagSuggestion(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }
}
