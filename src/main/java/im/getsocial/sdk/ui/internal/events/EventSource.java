package im.getsocial.sdk.ui.internal.events;

import android.text.Editable;
import android.widget.EditText;

import im.getsocial.sdk.ui.internal.suggestions.MentionTracker;

/**
 * The queries typed after one trigger ("@" for users, "#" for hashtags) in an input: its listener
 * hears each query while the word at the cursor starts with the trigger, and when the word stops
 * being one. T is the kind of suggestion that answers the queries.
 */
public class EventSource<T> {
    private final EditText input;
    private final MentionTracker tracker;
    private final String trigger;
    private Listener listener;
    private boolean querying;

    public interface Listener {
        void onQuery(String query);

        void onQueryEnded();
    }

    public EventSource(EditText input, MentionTracker tracker, String trigger) {
        this.input = input;
        this.tracker = tracker;
        this.trigger = trigger;
        tracker.register(this);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Puts the trigger, the text and a space in place of the word at the cursor, e.g. a picked
     * user's name in place of "@jo".
     */
    public void replaceQuery(String text) {
        Editable editable = input.getText();
        int start = tracker.wordStart();
        int end = tracker.wordEnd();
        editable.replace(start, end, trigger + text + " ");
    }

    public void onWordChanged(String word) {
        if (word.startsWith(trigger)) {
            querying = true;
            if (listener != null) {
                listener.onQuery(word.substring(trigger.length()));
            }
        } else if (querying) {
            querying = false;
            if (listener != null) {
                listener.onQueryEnded();
            }
        }
    }
}
