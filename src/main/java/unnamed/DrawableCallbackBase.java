/*
 * Base for drawable callbacks. Both hooks do nothing until a subclass overrides them.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DrawableCallbackBase {

    public AnimationCallbackAdapter adapter;

    public void onDrawableLoaded(Drawable drawable) {
    }

    public void onDrawableCleared(Drawable drawable) {
    }
}
