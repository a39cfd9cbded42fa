/*
 * Dispatches animator callbacks to one of three targets chosen by the kind given at construction.
 * Kind 0 treats the target as a BottomAppBar and sets its d0 field to null when the animation
 * ends. Kind 1 finishes an AnimatedVisibilityDrawable's animation and then notifies its callbacks.
 * Any other kind invokes a ResultSupplier. The target is stored as Object and cast on every call,
 * so a target that does not fit its kind throws ClassCastException when the animator fires.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.ArrayList;

public final class AnimatorEndListener2 extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public AnimatorEndListener2(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch(this.kind) {
            case 0: {
                ((BottomAppBar)target).getClass();
                ((BottomAppBar)target).d0 = null;
                return;
            }
            case 1: {
                super.onAnimationEnd(animator);
                AnimatedVisibilityDrawable drawable = (AnimatedVisibilityDrawable)target;
                AnimatedVisibilityDrawable.finishAnimation(drawable);
                ArrayList callbacks = drawable.callbacks;
                // Callbacks are skipped when the list is null or ignoreCallbacks is set, but
                // finishAnimation has already run either way.
                if(callbacks != null && !drawable.ignoreCallbacks) {
                    for (DrawableCallbackBase callback : (ArrayList<DrawableCallbackBase>) callbacks) {
                        callback.onDrawableLoaded(drawable);
                    }
                }
                return;
            }
            default: {
                // Only this branch rejects a null animator; the other kinds never read the
                // argument themselves.
                Preconditions3.checkNotNullParameter(animator, "animation");
                ((ResultSupplier)target).invoke();
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Kind 0 overrides the start hook only to cast its target, and every other kind defers to
        // the adapter.
        switch(this.kind) {
            case 0: {
                ((BottomAppBar)target).getClass();
                return;
            }
            default: {
                super.onAnimationStart(animator);
            }
        }
    }
}

;
