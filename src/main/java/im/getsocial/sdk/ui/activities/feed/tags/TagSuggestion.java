package im.getsocial.sdk.ui.activities.feed.tags;

/**
 * A hashtag offered ("#") while a comment is typed.
 */
public class TagSuggestion {
}
