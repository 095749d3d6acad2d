/*
 * Dismisses the owning drag listener's media viewer, if it is non-null, once posted after the 200
 * ms shrink animation.
 */
package im.getsocial.sdk.ui.activities.detail;

class MediaViewerDismissAfterAnimation implements Runnable {
    final MediaViewerDragListener outer;

    MediaViewerDismissAfterAnimation(MediaViewerDragListener owner) {
        this.outer = owner;
    }

    @Override
    public void run() {
        if (this.outer.viewer != null) {
            this.outer.viewer.dismiss();
        }
    }
}
