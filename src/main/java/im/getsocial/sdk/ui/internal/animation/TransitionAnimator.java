/*
 * Builds paired enter and exit animations for a screen transition and plays them on two views at
 * once. The front view gets the chosen fade, scale or combined effect while the view beneath it
 * only fades. setTransition must run before the start methods to fill the animation fields; the
 * constructor does this with the theme's transition type. Both start methods return the animation
 * length in milliseconds, or 0 when there is no transition, so callers can time follow-up work.
 */
package im.getsocial.sdk.ui.internal.animation;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import im.getsocial.sdk.ui.internal.sizing.DensityUtils;
import im.getsocial.sdk.ui.internal.sizing.model.TransitionType;

public class TransitionAnimator
{
    private final int width;
    private final int height;

    private TransitionType transitionType = TransitionType.NONE;

    /**
     * Played on the front view; rebuilt on every setTransition call and null for a type with no
     * animation.
     */
    private Animation inAnimation;
    private Animation outAnimation;

    /**
     * Played on the view underneath at the same time as the front animations, always as plain
     * fades.
     */
    private Animation inBackAnimation;
    private Animation outBackAnimation;

    public TransitionAnimator(int width, int height)
    {
        this.width = width;
        this.height = height;

        // default transition
        setTransition(DensityUtils.getInstance().getConfig().getTheme().getAnimations().getTransitionType(), 333);
    }

    /**
     * The duration argument is not read; every animation built here lasts 333 ms.
     */
    public final void setTransition(TransitionType transitionType, int duration)
    {
        this.transitionType = transitionType;

        switch (transitionType) {

            case FADE: {
                inAnimation = new AlphaAnimation(0f, 1f);
                inAnimation.setDuration(333);
                inAnimation.setInterpolator(new AccelerateDecelerateInterpolator());

                outAnimation = new AlphaAnimation(1f, 0f);
                outAnimation.setDuration(333);
                outAnimation.setInterpolator(new AccelerateDecelerateInterpolator());

                setupBackAnimations(333);

                break;
            }
            case FADE_AND_SCALE: {

                final AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
                alphaAnimation.setDuration(333);
                alphaAnimation.setInterpolator(new AccelerateDecelerateInterpolator());

                // The pivot is the centre of the size given to the constructor, so the view grows
                // out from its middle. For example, a 1080 by 1920 pixel size pivots at (540,
                // 960).
                final ScaleAnimation scaleAnimation = new ScaleAnimation(0f, 1f, 0f, 1f, width / 2f, height / 2f);
                scaleAnimation.setInterpolator(new DecelerateInterpolator());

                // false keeps each child's own interpolator. The set's 333 ms duration is applied
                // to both children, including the scale animation, which sets no duration itself.
                final AnimationSet animationSetIn = new AnimationSet(false);
                animationSetIn.setDuration(333);
                animationSetIn.addAnimation(alphaAnimation);
                animationSetIn.addAnimation(scaleAnimation);

                inAnimation = animationSetIn;

                final AlphaAnimation alphaAnimationOut = new AlphaAnimation(1f, 0f);
                alphaAnimationOut.setDuration(333);
                alphaAnimationOut.setInterpolator(new AccelerateDecelerateInterpolator());

                final ScaleAnimation scaleAnimationOut = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, width / 2f, height / 2f);
                scaleAnimationOut.setInterpolator(new AccelerateInterpolator());

                final AnimationSet animationSetOut = new AnimationSet(false);
                animationSetOut.setDuration(333);
                animationSetOut.addAnimation(alphaAnimationOut);
                animationSetOut.addAnimation(scaleAnimationOut);

                outAnimation = animationSetOut;

                setupBackAnimations(333);

                break;
            }
            case SCALE: {
                inAnimation = new ScaleAnimation(0f, 1f, 0f, 1f, width / 2f, height / 2f);
                inAnimation.setDuration(333);
                inAnimation.setInterpolator(new DecelerateInterpolator());

                outAnimation = new ScaleAnimation(1f, 0f, 1f, 0f, width / 2f, height / 2f);
                outAnimation.setDuration(333);
                outAnimation.setInterpolator(new AccelerateInterpolator());

                setupBackAnimations(333);

                break;
            }
            // NONE and any other unlisted type land here. Clearing all four fields makes both
            // start methods skip playing and return 0.
            default: {
                inAnimation = null;
                outAnimation = null;
                inBackAnimation = null;
                outBackAnimation = null;

                break;
            }
        }
    }

    /**
     * The view underneath only fades in or out, whichever effect the front view uses.
     */
    private void setupBackAnimations(int duration)
    {

        inBackAnimation = new AlphaAnimation(0f, 1f);
        inBackAnimation.setDuration(duration);
        inBackAnimation.setInterpolator(new AccelerateDecelerateInterpolator());

        outBackAnimation = new AlphaAnimation(1f, 0f);
        outBackAnimation.setDuration(duration);
        outBackAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
    }

    public final int startForward(View underView, View currentView)
    {
        if (transitionType == TransitionType.NONE
                || inAnimation == null) {
            return 0;
        }

        // The in animation object is reused on every call, so any listener left on it is dropped
        // before it plays again.
        inAnimation.setAnimationListener(null);
        underView.startAnimation(inBackAnimation);
        currentView.startAnimation(inAnimation);
        return (int) inAnimation.getDuration();
    }

    public final int startReverse(View underView, View currentView, Animation.AnimationListener outAnimationListener)
    {
        if (transitionType == TransitionType.NONE
                || outAnimation == null) {

            // With no animation, the listener still gets its start and end callbacks at once, each
            // with a null animation, so code waiting on the end still runs.
            if (outAnimationListener != null) {
                outAnimationListener.onAnimationStart(null);
                outAnimationListener.onAnimationEnd(null);
            }

            return 0;
        }

        // Replaces any listener from an earlier reverse call on this reused animation; passing
        // null removes it.
        outAnimation.setAnimationListener(outAnimationListener);
        underView.startAnimation(outBackAnimation);
        currentView.startAnimation(outAnimation);
        return (int) outAnimation.getDuration();
    }
}
