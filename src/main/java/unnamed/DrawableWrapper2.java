/*
 * Holds a bitmap drawable together with an enabled flag and compares wrappers by both values.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableWrapper2 {
    public final Drawable drawable;
    public final boolean enabled;

    public DrawableWrapper2(BitmapDrawable bitmapDrawable, boolean enabled) {
        this.drawable = bitmapDrawable;
        this.enabled = enabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DrawableWrapper2) {
            DrawableWrapper2 drawableWrapper2 = (DrawableWrapper2) obj;
            // Two wrappers are equal only when areEqual accepts their drawables and the enabled
            // flags match exactly.
            if (Preconditions3.areEqual(this.drawable, drawableWrapper2.drawable) && this.enabled == drawableWrapper2.enabled) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Hash is drawable.hashCode() * 31 plus Boolean.hashCode(enabled), built from the same two
        // fields that equals compares.
        return Boolean.hashCode(this.enabled) + (this.drawable.hashCode() * 31);
    }
}
