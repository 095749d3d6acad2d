package im.getsocial.sdk.ui.activities.common;

import im.getsocial.sdk.activities.ActivityPost;
import im.getsocial.sdk.activities.ReportingReason;
import im.getsocial.sdk.usermanagement.PublicUser;

/**
 * What a list of posts shows for its presenter, and the taps on its posts it reports.
 */
public final class ActivitiesContract {
    private ActivitiesContract() {
    }

    public interface ActivitiesView {
        void showReportDialog(ReportReasonListener listener);

        void showConfirmation(String text, ConfirmationListener listener);

        /**
         * Whether the view is the one in front.
         */
        boolean isActive();

        void showLoading();

        void hideLoading();

        void showEmptyView();

        void hideEmptyView();

        void showList();

        /**
         * Shows the error's title and text with an image (an asset path) in place of the list.
         */
        void showError(String title, String text, String image);

        void setUpHeader();

        void setUpList();

        void setUpFooter();

        /**
         * The taps on a post, as the presenter handles them.
         */
        abstract class PostActionListener {
            public abstract void onLikeClicked(ActivityPost post);

            public abstract void onPostClicked(ActivityPost post);

            public abstract void onCommentsClicked(ActivityPost post);

            public abstract void onPostActionClicked(ActivityPost post);

            public abstract void onCommentCountClicked(ActivityPost post);

            public abstract void onMenuClicked(ActivityPost post);

            public abstract void onMediaClicked(ActivityPost post);

            public abstract void onUserClicked(PublicUser user);

            public abstract void onLinkClicked(String link);

            public abstract void onActionClicked(String action);
        }

        interface ReportReasonListener {
            void onReasonSelected(ReportingReason reason);
        }

        interface ConfirmationListener {
            void onConfirmed();
        }
    }
}
