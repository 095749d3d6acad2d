package im.getsocial.sdk.ui.activities.mentions.view;

import im.getsocial.sdk.ui.internal.animation.DebouncedTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggestions for what is typed: each search waits a moment and runs only if no other search comes
 * in that time; what it finds is kept, and the kept items that match the query are shown. Items are
 * kept once each. Used on the main thread.
 */
public abstract class SuggestionsBase {
    private final List<Object> items = new ArrayList<>();
    private DebouncedTask task;

    public final void search(String query) {
        cancel();
        task = createTask(query);
        task.schedule(500);
    }

    public final void cancel() {
        if (task != null) {
            task.cancel();
            task = null;
        }
    }

    protected final void addItem(Object item) {
        if (!items.contains(item)) {
            items.add(item);
        }
    }

    protected final void applyFilter(String query) {
        List<Object> found = new ArrayList<>();
        for (Object item : items) {
            if (matches(item, query)) {
                found.add(item);
            }
        }
        showResults(found);
    }

    protected abstract DebouncedTask createTask(String query);

    protected abstract boolean matches(Object item, String query);

    protected abstract void showResults(List list);
}
