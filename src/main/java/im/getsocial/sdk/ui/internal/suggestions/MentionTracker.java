package im.getsocial.sdk.ui.internal.suggestions;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import im.getsocial.sdk.ui.internal.events.EventSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows the word being typed in an input (from the last space up to the cursor) and tells each
 * event source whether that word starts with its trigger.
 */
public final class MentionTracker implements TextWatcher {
    private final EditText input;
    private final List<EventSource<?>> sources = new ArrayList<>();

    public MentionTracker(EditText input) {
        this.input = input;
        input.addTextChangedListener(this);
    }

    public void register(EventSource<?> source) {
        sources.add(source);
    }

    /**
     * Start of the word at the cursor.
     */
    public int wordStart() {
        int cursor = wordEnd();
        CharSequence text = input.getText();
        int start = cursor;
        while (start > 0 && !Character.isWhitespace(text.charAt(start - 1))) {
            start--;
        }
        return start;
    }

    public int wordEnd() {
        return Math.max(0, input.getSelectionEnd());
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        String word = text.subSequence(wordStart(), wordEnd()).toString();
        for (EventSource<?> source : sources) {
            source.onWordChanged(word);
        }
    }
}
