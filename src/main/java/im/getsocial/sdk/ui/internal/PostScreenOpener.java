/*
 * Opens post, likers and comments screens: each static open method builds a view builder for the
 * given post, runs it through wireListeners to copy over whichever listeners the callbacks object
 * can supply, then shows it. wireListeners tests the callbacks object against four listener-source
 * types through runIfInstance and always sets the UI action listener last. The singleton is
 * created only when the static initializer's enabled check passes, so getInstance can return null;
 * the open methods are static and never touch it.
 */
package im.getsocial.sdk.ui.internal;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.sdk.activities.ActivityPost;
import im.getsocial.sdk.ui.ViewBuilder;
import im.getsocial.sdk.ui.activities.AbstractActivitiesViewBuilder;
import im.getsocial.sdk.ui.activities.comments.CommentsViewBuilder;
import im.getsocial.sdk.ui.activities.a.c.LikersViewBuilder;
import im.getsocial.sdk.ui.activities.a.c.PostViewBuilderFactory;
import im.getsocial.sdk.ui.activities.a.CommentsSettings;

public class PostScreenOpener {
    private static PostScreenOpener instance = null;

    // The instance is only created when the SDK is enabled.
    static {
        // The log call sits before the enabled check, so it runs on every class load, whether or
        // not the instance is created.
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/upgqDBbsrL;-><clinit>()V");
        if (DexBridge.isSDKEnabled("im.getsocial")) {
            // This local named instance shadows the static field; it is the timing-stats object,
            // and createInstance runs between start and stop, so only construction is measured.
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/ui/internal/upgqDBbsrL;-><clinit>()V");
            createInstance();
            instance.stopMeasure("Lim/getsocial/sdk/ui/internal/upgqDBbsrL;-><clinit>()V");
        }
    }

    static void createInstance() {
        instance = new PostScreenOpener();
    }

    /**
     * Returns null if the enabled check failed when the class loaded.
     */
    public static PostScreenOpener getInstance() {
        return instance;
    }

    public static void openPost(im.getsocial.sdk.ui.internal.i.ScreenCallbacks.UiActionListenerSource callbacks, ActivityPost post,
            im.getsocial.sdk.ui.activities.a.g.SharedStorage<String, ActivityPost> resolver) {
        wireListeners(callbacks, PostViewBuilderFactory.create(post, resolver)).show();
    }

    public static void openLikers(im.getsocial.sdk.ui.internal.i.ScreenCallbacks.UiActionListenerSource callbacks, ActivityPost post,
            im.getsocial.sdk.ui.activities.a.g.SharedStorage<String, ActivityPost> resolver) {
        wireListeners(callbacks, LikersViewBuilder.create(post, resolver)).show();
    }

    public static void openComments(im.getsocial.sdk.ui.internal.i.ScreenCallbacks.UiActionListenerSource callbacks, ActivityPost post,
            CommentsSettings.FeedSource settings, boolean readOnly) {
        // Read-only mode is set on the builder before the listeners are wired; settings supplies
        // both the already loaded posts and the feed name.
        wireListeners(callbacks, CommentsViewBuilder.create(settings.getLoadedPosts(), post, settings.getFeedName()).setReadOnly(readOnly)).show();
    }

    private static ViewBuilder wireListeners(im.getsocial.sdk.ui.internal.i.ScreenCallbacks.UiActionListenerSource callbacks,
            final AbstractActivitiesViewBuilder builder) {
        // The four checks are independent: a callbacks object implementing several sources gets
        // every matching listener set, and one implementing none leaves those builder listeners
        // unchanged.
        runIfInstance(callbacks, im.getsocial.sdk.ui.activities.a.j.AvatarClickListenerSource.class,
                new TypedAction<im.getsocial.sdk.ui.activities.a.j.AvatarClickListenerSource>() {
            @Override
            public final void run(im.getsocial.sdk.ui.activities.a.j.AvatarClickListenerSource avatarClickSource) {
                builder.setAvatarClickListener(avatarClickSource.getAvatarClickListener());
            }
        });

        runIfInstance(callbacks, im.getsocial.sdk.ui.activities.a.j.PostButtonListenerSource.class,
                new TypedAction<im.getsocial.sdk.ui.activities.a.j.PostButtonListenerSource>() {
            @Override
            public final void run(im.getsocial.sdk.ui.activities.a.j.PostButtonListenerSource buttonActionSource) {
                // This source supplies two listeners, both taken from the same object.
                builder.setButtonActionListener(buttonActionSource.getButtonActionListener());
                builder.setActionListener(buttonActionSource.getActionListener());
            }
        });

        runIfInstance(callbacks, im.getsocial.sdk.ui.activities.a.j.MentionClickListenerSource.class,
                new TypedAction<im.getsocial.sdk.ui.activities.a.j.MentionClickListenerSource>() {
            @Override
            public final void run(im.getsocial.sdk.ui.activities.a.j.MentionClickListenerSource mentionClickSource) {
                builder.setMentionClickListener(mentionClickSource.getMentionClickListener());
            }
        });

        runIfInstance(callbacks, im.getsocial.sdk.ui.activities.a.j.TagClickListenerSource.class,
                new TypedAction<im.getsocial.sdk.ui.activities.a.j.TagClickListenerSource>() {
            @Override
            public final void run(im.getsocial.sdk.ui.activities.a.j.TagClickListenerSource tagClickSource) {
                builder.setTagClickListener(tagClickSource.getTagClickListener());
            }
        });

        // Unconditional: a null callbacks passes all four checks, since isInstance is false for
        // null, but fails here.
        builder.setUiActionListener(callbacks.getUiActionListener());
        return builder;
    }

    // Runs the action only when the target is an instance of the given type.
    private static <T> void runIfInstance(Object target, Class<T> type, TypedAction<T> action) {
        if (type.isInstance(target)) {
            // The cast cannot throw, because isInstance was checked just above.
            action.run(type.cast(target));
        }
    }

    /**
     * Gives each listener source a typed callback, so wireListeners needs no explicit casts.
     */
    interface TypedAction<T> {
        void run(T value);
    }
}
