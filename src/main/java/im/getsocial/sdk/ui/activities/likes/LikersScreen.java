/*
 * Builds a title over a list, then fetches the likers once attached and fills the list with them.
 * The likers field is the adapter's own backing list, so changing it and calling
 * notifyDataSetChanged is how fetched users reach the screen. List positions also index it
 * directly. createView must run before setupViews, which needs listView, and setupViews before
 * onAttached, which needs the adapter.
 */
package im.getsocial.sdk.ui.activities.likes;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import im.getsocial.sdk.Callback;
import im.getsocial.sdk.GetSocial;
import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.activities.ActivityPost;
import im.getsocial.sdk.internal.log.GetSocialLogger;
import im.getsocial.sdk.internal.log.LoggerFactory;
import im.getsocial.sdk.ui.activities.a.j.AvatarClickListenerSource;
import im.getsocial.sdk.ui.internal.animation.NotificationViewStyler;
import im.getsocial.sdk.ui.internal.sizing.DensityUtils;
import im.getsocial.sdk.ui.internal.views.LoadingIndicator;
import im.getsocial.sdk.ui.internal.window.UiScreen;
import im.getsocial.sdk.usermanagement.PublicUser;

import java.util.ArrayList;
import java.util.List;

/**
 * The users who like a post, by name; a tap on one goes to the app's avatar listener.
 */
public final class LikersScreen extends UiScreen {
    private static final GetSocialLogger logger = LoggerFactory.getLogger(LikersScreen.class);

    private final ActivityPost post;
    private final AvatarClickListenerSource avatarClickSource;
    /**
     * The adapter's data. It is empty until the fetch succeeds and is left as it was if the fetch
     * fails.
     */
    private final List<PublicUser> likers = new ArrayList<>();
    private ListView listView;
    private ArrayAdapter<PublicUser> adapter;

    public LikersScreen(ActivityPost post, AvatarClickListenerSource avatarClickSource) {
        this.post = post;
        this.avatarClickSource = avatarClickSource;
    }

    @Override
    public View createView(ViewGroup parent) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(getContext());
        title.setGravity(Gravity.CENTER);
        int padding = DensityUtils.getInstance().dpToPx(12);
        title.setPadding(padding, padding, padding, padding);
        title.setText(localization.strings().LikesTitle);
        NotificationViewStyler.create(getContext()).styleTitle(title);
        root.addView(title);
        listView = new ListView(getContext());
        // Height 0 with weight 1 makes the list take all the height the title leaves.
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Override
    public void setupViews() {
        // Resource id 0 is never inflated, because getView builds every row itself.
        adapter = new ArrayAdapter<PublicUser>(getContext(), 0, likers) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row is reused only when it is a TextView. Padding is set again on
                // every call, even on rows that already have it.
                TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
                int padding = DensityUtils.getInstance().dpToPx(10);
                row.setPadding(padding, padding, padding, padding);
                row.setText(getItem(position).getDisplayName());
                return row;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener is looked up on each tap, so one set after the screen opened is
                // used. With none set, taps do nothing.
                if (avatarClickSource.getAvatarClickListener() != null) {
                    avatarClickSource.getAvatarClickListener().onAvatarClicked(likers.get(position));
                }
            }
        });
    }

    @Override
    protected void onAttached() {
        // Hidden again on both outcomes of the request.
        LoadingIndicator.show(getContentView());
        GetSocial.getActivityLikers(post.getId(), new Callback<List<PublicUser>>() {
            @Override
            public void onSuccess(List<PublicUser> users) {
                LoadingIndicator.hide(getContentView());
                // Cleared first so the fetched users replace, rather than add to, what was shown
                // before.
                likers.clear();
                likers.addAll(users);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(GetSocialException exception) {
                LoadingIndicator.hide(getContentView());
                logger.error("Could not load the likers of " + post.getId() + ": " + exception.getMessage());
            }
        });
    }
}
