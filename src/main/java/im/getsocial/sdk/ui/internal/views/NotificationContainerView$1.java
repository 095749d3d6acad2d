package im.getsocial.sdk.ui.internal.views;

/**
 * Sets content height to the value measured during layout.
 */
class NotificationContainerView$1 implements Runnable {
    final NotificationContainerView owner;
    final int height;

    NotificationContainerView$1(NotificationContainerView p1, int p2)
    {
        this.owner = p1;
        this.height = p2;
    }

    public void run() {
        NotificationContainerView.contentTextOf(this.owner).setHeight(this.height);
    }
}
