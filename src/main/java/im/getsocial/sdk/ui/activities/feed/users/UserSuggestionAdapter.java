/*
 * getView reuses a recycled row when it is a TextView and otherwise builds a new styled one, then
 * writes the user's display name into it.
 */
package im.getsocial.sdk.ui.activities.feed.users;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import im.getsocial.sdk.ui.activities.mentions.view.MentionsAdapter;
import im.getsocial.sdk.ui.internal.animation.NotificationViewStyler;
import im.getsocial.sdk.ui.internal.sizing.DensityUtils;

/**
 * The rows of the users offered for a mention: their names.
 */
public class UserSuggestionAdapter extends MentionsAdapter<UserSuggestion> {
    public UserSuggestionAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a TextView is reused; any other recycled view is dropped and a fresh row is built.
        TextView row = convertView instanceof TextView ? (TextView) convertView : newRow(getContext());
        row.setText(getItem(position).getDisplayName());
        return row;
    }

    private static TextView newRow(Context context) {
        TextView row = new TextView(context);
        // 10 dp in pixels for this screen's density. Padding and style are set only when a row is
        // built, and reused rows keep them.
        int padding = DensityUtils.getInstance().dpToPx(10);
        row.setPadding(padding, padding, padding, padding);
        NotificationViewStyler.create(context).styleText(row);
        return row;
    }
}
