/*
 * Turns touches on the media viewer into zoom, pan and swipe-to-dismiss. Each event feeds the
 * viewer's scale and gesture detectors first. Single-finger moves are then tracked through the
 * viewer's last-touch and active-pointer fields. At normal scale a vertical drag past 160 px
 * shrinks the content away and dismisses it; when zoomed in, moves pan the image.
 */
package im.getsocial.sdk.ui.activities.detail;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class MediaViewerDragListener implements View.OnTouchListener {
    final MediaViewer viewer;

    MediaViewerDragListener(MediaViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // When gestures are off the event is ignored but still consumed, since the method returns
        // true either way.
        if (MediaViewer.isGestureEnabled(this.viewer)) {
            MediaViewer.getScaleDetector(this.viewer).onTouchEvent(motionEvent);
            MediaViewer.getGestureDetector(this.viewer).onTouchEvent(motionEvent);
            int action = motionEvent.getAction();
            int i;
            switch (action & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    float x = motionEvent.getX();
                    float y = motionEvent.getY();
                    MediaViewer.setLastTouchX(this.viewer, x);
                    MediaViewer.setLastTouchY(this.viewer, y);
                    // The first finger becomes the tracked pointer; its id is stored rather than
                    // its index, since indices shift as pointers come and go.
                    MediaViewer.setActivePointerId(this.viewer, motionEvent.getPointerId(0));
                    break;
                case MotionEvent.ACTION_UP:
                    MediaViewer.setActivePointerId(this.viewer, -1);
                    break;
                case MotionEvent.ACTION_MOVE:
                    int findPointerIndex = motionEvent.findPointerIndex(MediaViewer.getActivePointerId(this.viewer));
                    float x2 = motionEvent.getX(findPointerIndex);
                    float y2 = motionEvent.getY(findPointerIndex);
                    boolean holdLast = false;
                    // During a pinch there is no pan or dismiss, but the last touch is still
                    // updated, so the drag resumes from the finger's current spot.
                    if (!MediaViewer.getScaleDetector(this.viewer).isInProgress()) {
                        float lastTouchX = x2 - MediaViewer.getLastTouchX(this.viewer);
                        float lastTouchY = y2 - MediaViewer.getLastTouchY(this.viewer);
                        if (MediaViewer.getScale(this.viewer) == 1.0f) {
                            // At normal scale a vertical drag beyond 160px closes the viewer
                            if (lastTouchY > 160.0f || (-lastTouchY) > 160.0f) {
                                // Example: with dy = 200 the threshold is passed, and a container
                                // 1200 px tall moves up 200 px (1200 / 6 in integer division)
                                // while scaling to zero over 200 ms.
                                MediaViewer.getContainerView(this.viewer).animate().translationY((float) (-(MediaViewer.getContainerView(this.viewer).getHeight() / 6))).scaleX(0.0f).scaleY(0.0f).setDuration(200);
                                MediaViewer.getContainerView(this.viewer).postDelayed(new MediaViewerDismissAfterAnimation(this), 200);
                            } else {
                                // Below the threshold the drag's start stays the last position.
                                holdLast = true;
                            }
                            // At normal scale any pan offset is cleared, so the image stays
                            // centred whether or not the drag dismissed.
                            MediaViewer.setTranslateX(this.viewer, 0.0f);
                            MediaViewer.setTranslateY(this.viewer, 0.0f);
                            MediaViewer.updateTransform(this.viewer);
                        } else {
                            // When zoomed in, each move's delta adds to the pan offset: a last x
                            // of 100 and a new x of 130 shift the image 30 px right.
                            MediaViewer.setTranslateX(this.viewer, MediaViewer.getTranslateX(this.viewer) + lastTouchX);
                            MediaViewer.setTranslateY(this.viewer, MediaViewer.getTranslateY(this.viewer) + lastTouchY);
                            MediaViewer.updateTransform(this.viewer);
                        }
                    }
                    // While holdLast is set the anchor stays at the drag start, so dy accumulates:
                    // two 100 px moves give 100, then 200, which passes 160.
                    if (!holdLast) {
                        MediaViewer.setLastTouchX(this.viewer, x2);
                        MediaViewer.setLastTouchY(this.viewer, y2);
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    MediaViewer.setActivePointerId(this.viewer, -1);
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    i = (MotionEvent.ACTION_POINTER_INDEX_MASK & action) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    if (motionEvent.getPointerId(i) == MediaViewer.getActivePointerId(this.viewer)) {
                        // The other pointer takes over, index 1 if index 0 lifted and 0 otherwise;
                        // action is reused to hold that index, and re-anchoring there keeps the
                        // pan from jumping.
                        action = i == 0 ? 1 : 0;
                        MediaViewer.setLastTouchX(this.viewer, motionEvent.getX(action));
                        MediaViewer.setLastTouchY(this.viewer, motionEvent.getY(action));
                        MediaViewer.setActivePointerId(this.viewer, motionEvent.getPointerId(action));
                        break;
                    }
                    break;
            }
        }
        return true;
    }
}
