/*
 * Builds the feed screen from three parts wired to each other: a host view, a model of the named
 * feed, and a presenter between them, all told whether the user may only read.
 */
package im.getsocial.sdk.ui.activities;

import im.getsocial.sdk.ui.activities.feed.ActivityFeedHost;
import im.getsocial.sdk.ui.activities.feed.ActivityFeedModel;
import im.getsocial.sdk.ui.activities.feed.ActivityFeedScreen;
import im.getsocial.sdk.ui.internal.window.UiScreen;

/**
 * Builds the screen of an activity feed: its posts, newest first, with their likes, comments and
 * menus.
 */
public final class ActivityFeedViewBuilder extends AbstractActivitiesViewBuilder {

    private final String feed;

    private ActivityFeedViewBuilder(String feed) {
        this.feed = feed;
    }

    public static ActivityFeedViewBuilder create(String feed) {
        return new ActivityFeedViewBuilder(feed);
    }

    @Override
    protected UiScreen createScreen() {
        ActivityFeedHost host = new ActivityFeedHost();
        ActivityFeedModel model = new ActivityFeedModel(feed, readOnly);
        ActivityFeedScreen presenter = new ActivityFeedScreen(host, model, readOnly);
        // The builder itself becomes the presenter's callbacks, so the app's listeners set on it
        // reach the feed and every screen opened from it.
        presenter.setCallbacks(this);
        // The model and the host get the presenter only now, because it is built from them. The
        // host is what show() puts in the window.
        model.setPresenter(presenter);
        host.setPresenter(presenter);
        return host;
    }
}
