package im.getsocial.sdk.ui.activities.mentions.view;

/**
 * Makes the adapter of one kind of suggestion and hears which one is picked.
 */
public interface MentionsHandler<T> {
    MentionsAdapter<T> createAdapter();

    void onItemSelected(T item);
}
