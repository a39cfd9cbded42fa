/*
 * Prepares a view to fade in. When the animation starts, the view's alpha is set to zero before
 * the view is made visible, so it first appears fully transparent and the animation then raises
 * the alpha.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AlphaResetAnimatorListener extends AnimatorListenerAdapter {
    public final View view;

    public AlphaResetAnimatorListener(View view){
        super();
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        Preconditions3.checkParameter(animation, "animation");
        View v = this.view;
        v.setAlpha(0.0F);
        ViewUtils2.makeVisible(v);
    }
}
