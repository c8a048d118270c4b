/*
 * Tracks each animation of the popup by raising its dismissing flag when the animation starts and
 * lowering it when the animation ends, in both modes. In the non-zero mode the end also closes the
 * window through dismissPopup.
 */
package app.picker;

import android.animation.Animator;

/**
 * Mode 0 follows the show animation; any other mode follows the dismiss
 * animation and closes the popup once it ends.
 */
public final class FadeAnimatorListener implements Animator.AnimatorListener {

    public final int mode;
    public final AnimatedPopupWindow popup;

    public FadeAnimatorListener(AnimatedPopupWindow popup, int mode) {
        this.mode = mode;
        this.popup = popup;
    }

    private final void onShowEnd(Animator animator) {
    }

    private final void onHideStart(Animator animator) {
    }

    private final void onShowStart(Animator animator) {
    }

    private final void onHideEnd(Animator animator) {
    }

    /**
     * An Animator that is cancelled still reports onAnimationEnd afterwards, so the flag is also
     * reset on that path.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case (0):
            {
                // Cleared so that, once the show animation finishes, the popup can be dismissed
                // again.
                popup.dismissing = false;
                break;
            }
            default:
            {
                // Cleared before closing so that a later showAtLocation is not blocked by a stale
                // flag.
                this.popup.dismissing = false;
                this.popup.dismissPopup();
                break;
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case (0):
            {
                popup.dismissing = true;
                break;
            }
            default:
            {
                this.popup.dismissing = true;
                break;
            }
        }
    }
}
