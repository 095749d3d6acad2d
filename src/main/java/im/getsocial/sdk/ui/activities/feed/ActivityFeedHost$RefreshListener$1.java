package im.getsocial.sdk.ui.activities.feed;

/**
 * Runnable that asks the host's presenter to refresh the feed.
 */
class ActivityFeedHost$RefreshListener$1 implements Runnable {
    final ActivityFeedHost host;

    ActivityFeedHost$RefreshListener$1(ActivityFeedHost activityFeedHost) {
        this.host = activityFeedHost;
    }

    @Override
    public void run() {
        ((ActivityFeedContract.ActivityFeedPresenter) this.host.getPresenter()).refresh();
    }
}
