package im.getsocial.sdk.ui.internal.animation;

import android.view.MotionEvent;
import android.view.View;

/**
 * Press feedback of buttons and the order in which screen readers visit views.
 */
public final class AnimationOrder {
    private static final float PRESSED_SCALE = 0.9f;
    private static final int PRESS_DURATION = 100;

    public enum Placement {
        BEFORE,
        AFTER
    }

    private AnimationOrder() {
    }

    /**
     * The view shrinks a little while pressed and grows back on release; the touch still reaches
     * the view, so its click works as before.
     */
    public static void applyTo(View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        v.animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).setDuration(PRESS_DURATION);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        v.animate().scaleX(1f).scaleY(1f).setDuration(PRESS_DURATION);
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Screen readers visit view right after (or before) anchor. An anchor without an id gets one.
     */
    public static void attach(View view, View anchor, Placement placement) {
        if (anchor.getId() == View.NO_ID) {
            anchor.setId(View.generateViewId());
        }
        if (placement == Placement.AFTER) {
            view.setAccessibilityTraversalAfter(anchor.getId());
        } else {
            view.setAccessibilityTraversalBefore(anchor.getId());
        }
    }
}
