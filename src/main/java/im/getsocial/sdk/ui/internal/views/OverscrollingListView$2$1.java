package im.getsocial.sdk.ui.internal.views;

/**
 * Keeps the list at its first row once the top container has opened to its new height.
 */
class OverscrollingListView$2$1 implements Runnable {
    final OverscrollingListView$2 container;
    final int height;

    OverscrollingListView$2$1(OverscrollingListView$2 container, int height) {
        this.container = container;
        this.height = height;
    }

    @Override
    public void run() {
        if (height > 0) {
            OverscrollingListView.access$7100(container.this$0).setSelection(0);
        }
    }
}
