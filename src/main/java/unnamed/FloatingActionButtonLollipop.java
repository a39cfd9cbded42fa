/*
 * Drives a floating action button's shadow and elevation through a StateListAnimator. In j, each
 * press, hover/focus and resting state gets an animator that snaps elevation and eases the Z
 * translation, and the set is rebuilt only while the view still holds the animator this class
 * installed last. The f method sizes padding around the button from the same condition that
 * isElevationDisabled tests. The elevation value reported by e is read straight from the view. The
 * g and i overrides do nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public final class FloatingActionButtonLollipop extends com.google.android.material.floatingactionbutton.d {

    /**
     * The animator last installed on q by j. The identity check in j compares against this field,
     * so replacing it elsewhere stops j from rebuilding.
     */
    public StateListAnimator stateListAnimator;

    public FloatingActionButtonLollipop(FloatingActionButton view, FloatingActionButton.b abflShadowImpl) {
        super(view, abflShadowImpl);
    }

    @Override
    public final float e() {
        return q.getElevation();
    }

    @Override
    public final void f(Rect rect) {
        // When the outer flag this$0.i is set, the padding is left to the superclass.
        if (((FloatingActionButton.b)r).this$0.i) {
            super.f(rect);
        } else if ( !(b && q.getSizeDimension() < 0) ) {
            // If b is false or the size dimension is zero or positive, the padding becomes empty.
            rect.set(0, 0, 0, 0);
        } else {
            // Pad by half of the negative size dimension on every side
            int radius = (0 - q.getSizeDimension()) / 2;
            rect.set(radius, radius, radius, radius);
        }
    }

    @Override
    public final void g() {
        // no-op
    }

    @Override
    public final void h() {
        l();
        throw null;
    }

    @Override
    public final void i(int[] stateSet) {
        // no-op
    }

    @Override
    public final void j(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        int sdkInt = Build.VERSION.SDK_INT;

        // Only rebuild the animator while the view still uses the one set here last time
        if (q.getStateListAnimator() == stateListAnimator) {
            // A new animator is built on every pass, so state entries from the previous one never
            // carry over.
            StateListAnimator newStateListAnimator = new StateListAnimator();
            // The state in C uses pressedTranslationZ. The three hover/focus states D, E and F
            // share hoveredFocusedTranslationZ.
            newStateListAnimator.addState(
                    com.google.android.material.floatingactionbutton.d.C,
                    createElevationAnimator(elevation, pressedTranslationZ));

            newStateListAnimator.addState(
                    com.google.android.material.floatingactionbutton.d.D,
                    createElevationAnimator(elevation, hoveredFocusedTranslationZ));
            newStateListAnimator.addState(
                    com.google.android.material.floatingactionbutton.d.E,
                    createElevationAnimator(elevation, hoveredFocusedTranslationZ));
            newStateListAnimator.addState(
                    com.google.android.material.floatingactionbutton.d.F,
                    createElevationAnimator(elevation, hoveredFocusedTranslationZ));

            // Sequentially bring the Z translation back to 0
            AnimatorSet set = new AnimatorSet();
            List<Animator> animators = new ArrayList<>();
            animators.add(
                    ObjectAnimator.ofFloat(q, "elevation", elevation).setDuration(0));

            // On SDK 24 and below, an extra 100 ms step first animates Z to its current value.
            // This delays the drop to 0 by that much.
            if (sdkInt <= 24) {
                animators.add(
                        ObjectAnimator.ofFloat(
                                q, View.TRANSLATION_Z, q.getTranslationZ())
                                .setDuration(100));
            }
            animators.add(
                    ObjectAnimator.ofFloat(q, View.TRANSLATION_Z, 0.0f)
                            .setDuration(100));

            // Sequential play: elevation is set instantly, then the optional hold step runs, then
            // Z goes to 0.
            set.playSequentially(animators.toArray(new Animator[0]));
            set.setInterpolator(com.google.android.material.floatingactionbutton.d.x);

            newStateListAnimator.addState(com.google.android.material.floatingactionbutton.d.G, set);

            // State H gets zero elevation and zero Z.
            newStateListAnimator.addState(
                    com.google.android.material.floatingactionbutton.d.H,
                    createElevationAnimator(0.0f, 0.0f));

            // Stored before it is installed so that the next call's identity check matches this
            // animator.
            stateListAnimator = newStateListAnimator;
            q.setStateListAnimator(newStateListAnimator);
        }
        if (isElevationDisabled()) {
            l();
            throw null;
        }
    }

    /**
     * Sets elevation at once (duration 0) while moving Z to translationZ over 100 ms. Both
     * animators use the shared interpolator x.
     */
    public final AnimatorSet createElevationAnimator(float elevation, float translationZ) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet
                .play(ObjectAnimator.ofFloat(q, "elevation", elevation).setDuration(0))
                .with(
                        ObjectAnimator.ofFloat(q, View.TRANSLATION_Z, translationZ)
                                .setDuration(100));
        animatorSet.setInterpolator(com.google.android.material.floatingactionbutton.d.x);
        return animatorSet;
    }

    public final boolean isElevationDisabled() {
        // The same test that f uses to choose non-default padding.
        return ((FloatingActionButton.b) r).this$0.i
                || (b && q.getSizeDimension() < 0);
    }
}
