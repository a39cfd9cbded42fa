/*
 * Static entry points that hand a Drawable's tint colour, tint list, tint mode, hotspot and
 * hotspot bounds straight to AndroidX DrawableCompat, with no logic or state of their own.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * Tint, hotspot and layout direction of drawables, handed to AndroidX's DrawableCompat; the nested
 * names are the ways callers reach the same calls.
 */
public final class DrawableTint {

    /**
     * IMPL and compat refer to the same Impl object, and every Impl method is static, so calls
     * through either name reach the same static methods.
     */
    public static final Impl IMPL = new Impl();

    public static final Impl compat = IMPL;

    private DrawableTint() {
    }

    /**
     * Gives the same result as Impl.setTint, so callers can use either form.
     */
    public static void setTint(Drawable drawable, int tint) {
        androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, tint);
    }

    public static class Impl {

        public static void setTint(Drawable drawable, int tint) {
            androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, tint);
        }

        public static void setTintList(Drawable drawable, ColorStateList tint) {
            androidx.core.graphics.drawable.DrawableCompat.setTintList(drawable, tint);
        }

        public static void setTintMode(Drawable drawable, PorterDuff.Mode tintMode) {
            androidx.core.graphics.drawable.DrawableCompat.setTintMode(drawable, tintMode);
        }

        public static void setHotspot(Drawable drawable, float x, float y) {
            androidx.core.graphics.drawable.DrawableCompat.setHotspot(drawable, x, y);
        }

        public static void setHotspotBounds(Drawable drawable, int left, int top, int right, int bottom) {
            androidx.core.graphics.drawable.DrawableCompat.setHotspotBounds(drawable, left, top, right, bottom);
        }
    }

    /**
     * Adds nothing to Impl: the same static methods can also be reached through this name.
     */
    public static final class DrawableCompat extends Impl {
    }
}
