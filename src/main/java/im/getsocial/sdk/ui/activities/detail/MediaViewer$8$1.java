package im.getsocial.sdk.ui.activities.detail;

class MediaViewer$8$1 implements Runnable {
    final MediaViewer$8 outer;

    MediaViewer$8$1(MediaViewer$8 mediaViewer$8) {
        this.outer = mediaViewer$8;
    }

    /**
     * Closes the viewer once the shrink animation has had time to finish.
     */
    @Override
    public void run() {
        if (this.outer.viewer != null) {
            this.outer.viewer.dismiss();
        }
    }
}
