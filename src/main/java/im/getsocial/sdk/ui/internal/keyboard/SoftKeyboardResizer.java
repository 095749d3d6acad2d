package im.getsocial.sdk.ui.internal.keyboard;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * Keeps the height of the window's content view equal to the visible display frame,
 * updating it on every global layout pass.
 */

public final class SoftKeyboardResizer {
    private final View child;
    private final FrameLayout.LayoutParams childParams;

    private int lastHeight;

    public static void attach(Window window) {
        new SoftKeyboardResizer(window.getDecorView().findViewById(android.R.id.content));
    }

    private SoftKeyboardResizer(View androidContent) {
        // Needs a ViewGroup with at least one child; an empty one gives null here and the next
        // line throws.
        child = ((ViewGroup) androidContent).getChildAt(0);
        child.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                child.getWindowVisibleDisplayFrame(r);
                // A frame with top 63 and bottom 1200 gives a height of 1137.
                int height = r.bottom - r.top;
                // lastHeight starts at 0, so the first pass always applies. Skipping equal heights
                // also ends the loop that requestLayout would otherwise keep starting.
                if (height != lastHeight) {
                    // Match the content height to the currently visible part of the window.
                    childParams.height = height;

                    child.requestLayout();
                    lastHeight = height;
                }
            }
        });

        // The listener reads this only on later layout passes, so assigning it after registration
        // works. The cast needs a FrameLayout parent.
        childParams = (FrameLayout.LayoutParams) child.getLayoutParams();
    }
}
