package im.getsocial.sdk.ui.activities.mentions.view;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * Adapter of the suggestions a MentionsView lists; each kind of suggestion has its own, which
 * builds the rows.
 */
public abstract class MentionsAdapter<T> extends ArrayAdapter<T> {
    protected MentionsAdapter(Context context) {
        super(context, 0, new ArrayList<T>());
    }
}
