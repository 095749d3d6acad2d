package im.getsocial.sdk.ui.activities.feed;

import im.getsocial.sdk.activities.ActivityPost;

/**
 * A post's view and what it tells about taps on it.
 */
public final class ActivityView {
    private ActivityView() {
    }

    public static final class Callbacks {
        private Callbacks() {
        }

        /**
         * Taps on a post: its more (menu) button, its likes, its comments, its like button and its
         * call-to-action button.
         */
        public interface Listener {
            void onMoreClicked(ActivityPost post);

            void onLikesClicked(ActivityPost post);

            void onCommentsClicked(ActivityPost post);

            void onLikeClicked(ActivityPost post);

            void onPostActionClicked(ActivityPost post);
        }
    }
}
