package im.getsocial.sdk.ui.activities.feed;

/**
 * Runnable that asks the host's presenter to load the next page of posts.
 */
class ActivityFeedHost$ActivityListener$1 implements Runnable {
    final ActivityFeedHost host;

    ActivityFeedHost$ActivityListener$1(ActivityFeedHost activityFeedHost) {
        this.host = activityFeedHost;
    }

    @Override
    public void run() {
        ((ActivityFeedContract.ActivityFeedPresenter) this.host.getPresenter()).loadMore();
    }
}
