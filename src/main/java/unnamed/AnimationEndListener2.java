/*
 * Puts the owning popup back into state 0 when its animator finishes; the start callback only
 * checks that the animator is not null.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener2 extends AnimatorListenerAdapter {

    public final BeakCardPopup owner;

    public AnimationEndListener2(BeakCardPopup action) {
        owner = action;
    }

    public void onAnimationEnd(Animator animation) {
        Preconditions3.checkNotNullParameter(animation, "animation");
        owner.setState(0);
    }

    public void onAnimationStart(Animator animation) {
        Preconditions3.checkNotNullParameter(animation, "animation");
    }
}
