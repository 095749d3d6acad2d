package im.getsocial.sdk.ui.activities.feed;

import im.getsocial.sdk.activities.ReportingReason;

/**
 * What the screens that show posts tell their presenters.
 */
public final class FeedContract {
    private FeedContract() {
    }

    public interface Screen {
        /**
         * Taps on a post shown in a screen or in the media viewer it opens.
         */
        interface MediaListener extends ActivityView.Callbacks.Listener {
        }

        /**
         * The reason the user picked to report a post for.
         */
        interface ReportListener {
            void onReport(ReportingReason reason);
        }

        /**
         * The user confirmed the action.
         */
        interface ActionListener {
            void onAction();
        }
    }
}
