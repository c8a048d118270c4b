/*
 * Popup window that fades its backdrop in and slides its list up from below over 300 ms when
 * shown, then reverses both before closing. The dismissing flag is raised and cleared by
 * FadeAnimatorListener around each animation. While it is set, both showAtLocation and dismiss do
 * nothing. The overridden dismiss only starts the exit animation, and that animation's end
 * listener calls dismissPopup to close the window.
 */
package app.picker;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.jalronex.conti.R;

import java.util.List;

import listeners.ItemListener;

public final class AnimatedPopupWindow extends PopupWindow  implements View.OnClickListener{

    public View backdrop;
    public ListView listView;
    public List items;
    public ItemListener dataSource;
    public boolean dismissing;

    // Closes the window directly, without running the exit animation.
    public void dismissPopup() {
        // Calls PopupWindow.dismiss and skips the animated override below, which lets
        // FadeAnimatorListener close the window without starting another exit animation.
        super.dismiss();
    }

    @Override
    public final void dismiss() {
        if(!dismissing) {
            // The backdrop alpha goes from 1 to 0 while the list moves from 0 down by its own
            // height, which places it just below its resting position.
            ObjectAnimator fadeOut = ObjectAnimator.ofFloat(backdrop, "alpha", 1f, 0f);
            View v = listView;
            final ObjectAnimator slideDown = ObjectAnimator.ofFloat(
                v, "translationY",0f, v.getHeight()
            );

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(300L);
            animatorSet.playTogether(new Animator[]{fadeOut, slideDown});
            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
            animatorSet.addListener(new FadeAnimatorListener(this, 1));
            animatorSet.start();
        }
    }


    /**
     * Plays the exit animation in reverse, with a mode 0 listener that clears dismissing once the
     * animation ends.
     */
    public final void animateIn() {
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(backdrop, "alpha", 0f, 1f);
        View v = listView;
        final ObjectAnimator slideUp = ObjectAnimator.ofFloat(
                v, "translationY",  v.getHeight(),0f
        );

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(300L);
        animatorSet.playTogether(new Animator[]{fadeIn, slideUp});
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.addListener(new FadeAnimatorListener(this, 0));
        animatorSet.start();
    }


    @Override
    public final void onClick(View view) {
        // Only taps on the backdrop view start the animated dismiss; taps on other views are
        // ignored.
        if(view.getId() == R.id.backdrop) {
            dismiss();
        }
    }

    @Override
    public final void showAtLocation(final View parent, int gravity, int x, int y) {
        List list = items;

        // Nothing is shown when items is null or empty or an animation is still running; the entry
        // animation starts before the window itself is shown.
        if(list != null && list.size() != 0 && !dismissing) {
            animateIn();
            super.showAtLocation(parent, gravity, x, y);
        }
    }

    public AnimatedPopupWindow(Context c) {
        super(c);
    }
}
