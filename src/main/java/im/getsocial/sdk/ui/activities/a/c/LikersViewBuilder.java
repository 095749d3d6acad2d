package im.getsocial.sdk.ui.activities.a.c;

import im.getsocial.sdk.activities.ActivityPost;
import im.getsocial.sdk.ui.activities.AbstractActivitiesViewBuilder;
import im.getsocial.sdk.ui.activities.a.g.SharedStorage;
import im.getsocial.sdk.ui.activities.likes.LikersScreen;
import im.getsocial.sdk.ui.internal.window.UiScreen;

/**
 * Builds the list of the users who like a post (as the feed's storage has it, when it has it).
 */
public final class LikersViewBuilder extends AbstractActivitiesViewBuilder {

    private final ActivityPost post;

    private LikersViewBuilder(ActivityPost post) {
        this.post = post;
    }

    public static AbstractActivitiesViewBuilder create(ActivityPost post, SharedStorage<String, ActivityPost> storage) {
        ActivityPost stored = storage == null ? null : storage.getById(post.getId());
        return new LikersViewBuilder(stored == null ? post : stored);
    }

    @Override
    protected UiScreen createScreen() {
        return new LikersScreen(post, this);
    }
}
