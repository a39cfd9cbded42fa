/*
 * Forwards Animatable2 animation events to a DrawableCallbackBase: the end of an animation is
 * reported as a loaded drawable, and its start as a cleared drawable.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class AnimationCallbackAdapter extends Animatable2.AnimationCallback {
    public final DrawableCallbackBase callback;

    public AnimationCallbackAdapter(DrawableCallbackBase callback) {
        this.callback = callback;
    }

    @Override // android.graphics.drawable.Animatable2.AnimationCallback
    public void onAnimationEnd(Drawable drawable) {
        callback.onDrawableLoaded(drawable);
    }

    @Override // android.graphics.drawable.Animatable2.AnimationCallback
    public void onAnimationStart(Drawable drawable) {
        // The start of an animation goes to onDrawableCleared, not to a start callback.
        callback.onDrawableCleared(drawable);
    }
}
