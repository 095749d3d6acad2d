/*
 * Keeps a stack of SDK screens over one activity, drawn above its content on a semi-transparent
 * black backdrop. `get` builds the window once per activity and stores it in the activity's state
 * fragment; `find` reads it back from there. `show` pushes a screen and slides it in over the view
 * below it. `close` pops a screen and slides it out; once the stack is empty, the window leaves
 * the activity's content and the state fragment is hidden. `screens` and `containers` always
 * change together, so index i of one matches index i of the other.
 */
package im.getsocial.sdk.ui.internal.window;

import android.app.Activity;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import im.getsocial.sdk.ui.internal.animation.TransitionAnimator;
import im.getsocial.sdk.ui.internal.fragment.FragmentHelper;
import im.getsocial.sdk.ui.internal.keyboard.SoftKeyboardResizer;
import im.getsocial.sdk.ui.internal.state.ViewState;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's screens over one activity: a stack of screens on a dimmed backdrop, laid over the
 * activity's content. The window is kept in the activity's headless state fragment, so the next
 * screen opened over the same activity goes on the same stack. The back key closes the top screen;
 * closing the last one takes the window away.
 */
public final class UiWindow {

    private final Activity activity;
    private final FrameLayout root;
    private final View backdrop;
    /**
     * Parallel to `containers`: the screen at index i is attached to the container at the same
     * index, and the last entry is the top screen.
     */
    private final List<UiScreen> screens = new ArrayList<>();
    private final List<ViewGroup> containers = new ArrayList<>();

    private UiWindow(Activity activity) {
        this.activity = activity;
        root = new FrameLayout(activity);
        backdrop = new View(activity);
        // Alpha 0x99 is 153 of 255, so the backdrop is black at about 60% opacity.
        backdrop.setBackgroundColor(Color.argb(0x99, 0, 0, 0));
        root.addView(backdrop, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Lets the root take focus in touch mode, so `requestFocus` in `show` can give it focus
        // and the key listener receives the back key.
        root.setFocusableInTouchMode(true);
        root.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Other keys, or a back press with no screens left, are left for the activity to
                // handle.
                if (keyCode != KeyEvent.KEYCODE_BACK || screens.isEmpty()) {
                    return false;
                }
                // Both the down and the up events of a back press are consumed, but only the up
                // event closes a screen, so one press closes exactly one screen.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    close(screens.get(screens.size() - 1));
                }
                return true;
            }
        });
    }

    /**
     * The window over the activity, made and laid over its content when it has none.
     */
    public static UiWindow get(Activity activity) {
        // Reuses the window already stored for this activity, so a second screen goes onto the
        // existing stack instead of a new overlay.
        UiWindow window = find(activity);
        if (window == null) {
            window = new UiWindow(activity);
            ((ViewGroup) activity.findViewById(android.R.id.content)).addView(window.root,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            FragmentHelper.show(activity, new State(window));
            // Runs the pending fragment work at once, so the stored state is meant to be readable
            // by `find` straight away rather than later.
            activity.getFragmentManager().executePendingTransactions();
            SoftKeyboardResizer.attach(activity.getWindow());
        }
        return window;
    }

    static UiWindow find(Activity activity) {
        ViewState state = FragmentHelper.getState(activity);
        // Gives null when the activity has no state or has a state of another kind.
        return state instanceof State ? ((State) state).window : null;
    }

    public Activity getActivity() {
        return activity;
    }

    public void show(UiScreen screen) {
        FrameLayout container = new FrameLayout(activity);
        container.setBackgroundColor(Color.WHITE);
        container.setClickable(true);
        // The view being covered: the current top container, or the backdrop when this is the
        // first screen.
        View under = containers.isEmpty() ? backdrop : containers.get(containers.size() - 1);
        // Added as the root's last child, so it is drawn above the backdrop and every earlier
        // container.
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        screens.add(screen);
        containers.add(container);
        // The screen gets its container before the focus request and the animation; `onAttached`
        // runs only after the forward animation has started.
        screen.attach(this, container);
        root.requestFocus();
        new TransitionAnimator(root.getWidth(), root.getHeight()).startForward(under, container);
        screen.onAttached();
    }

    void close(UiScreen screen) {
        int index = screens.indexOf(screen);
        // A screen not on the stack, such as one already closed, is ignored.
        if (index < 0) {
            return;
        }
        // The container leaves the list now, but its view stays in the root until the reverse
        // animation ends.
        final ViewGroup container = containers.remove(index);
        screens.remove(index);
        // The view being uncovered: after the removal, the container below sits at index - 1. For
        // example, closing index 2 of three screens reveals container 1; closing index 0 reveals
        // the backdrop.
        View under = index > 0 ? containers.get(index - 1) : backdrop;
        screen.detach();
        new TransitionAnimator(root.getWidth(), root.getHeight()).startReverse(under, container, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The view removal is posted, so it runs after the animation callback has
                // returned.
                root.post(new Runnable() {
                    @Override
                    public void run() {
                        root.removeView(container);
                        // The empty check runs only when the posted task executes, so a screen
                        // shown during the animation keeps the window; the parent check stops the
                        // root from being removed twice.
                        if (screens.isEmpty() && root.getParent() != null) {
                            ((ViewGroup) root.getParent()).removeView(root);
                            // Dropping the state means the next `get` on this activity builds a
                            // fresh window.
                            FragmentHelper.hide(activity);
                        }
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    boolean isTop(UiScreen screen) {
        // Compares by identity against the last pushed screen; false when the stack is empty.
        return !screens.isEmpty() && screens.get(screens.size() - 1) == screen;
    }

    void onPause() {
        // Forwards the pause to every stacked screen, bottom to top, not just the visible one.
        for (UiScreen screen : screens) {
            screen.onPause();
        }
    }

    void onResume() {
        for (UiScreen screen : screens) {
            screen.onResume();
        }
    }

    /**
     * The window as the activity's state fragment keeps it.
     */
    private static final class State extends ViewState {
        final UiWindow window;

        State(UiWindow window) {
            this.window = window;
        }
    }
}
