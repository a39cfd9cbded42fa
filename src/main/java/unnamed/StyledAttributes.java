/*
 * Wraps a styled attribute array together with its context and resolves values through resource
 * ids first. When an attribute holds a resource reference, colors and drawables come from compat
 * loaders; otherwise they come from the array itself. The array comes from obtainStyledAttributes,
 * so the caller must call recycle once reading is done.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

public final class StyledAttributes {
    /**
     * Created on the first font lookup that has a resource id, then reused by later lookups on
     * this wrapper.
     */
    public TypedValue cachedTypedValue;
    public final Context context;
    public final TypedArray typedArray;

    public StyledAttributes(Context context2, TypedArray typedArray2) {
        this.context = context2;
        this.typedArray = typedArray2;
    }

    public static StyledAttributes obtain(Context context2, AttributeSet attributeSet, int[] iArr, int i, int i2) {
        return new StyledAttributes(context2, context2.obtainStyledAttributes(attributeSet, iArr, i, i2));
    }

    public final ColorStateList getColorStateList(int i) {
        TypedArray typedArray2 = this.typedArray;
        // A resource id of 0 means the attribute is absent or not a reference. Such values, and a
        // null compat result, fall through to the array's own getColorStateList.
        if (typedArray2.hasValue(i)) {
            int resourceId = typedArray2.getResourceId(i, 0);
            if (resourceId != 0) {
                Context context2 = this.context;
                ColorStateList colorStateList = ColorCompat.getColorStateList(context2, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArray2.getColorStateList(i);
    }

    public final Drawable getDrawable(int i) {
        TypedArray typedArray2 = this.typedArray;
        if (typedArray2.hasValue(i)) {
            int resourceId = typedArray2.getResourceId(i, 0);
            if (resourceId != 0) {
                // Unlike the color path, the loader's result is returned as is, even when null.
                return DrawableResources.getDrawable(this.context, resourceId);
            }
        }
        return typedArray2.getDrawable(i);
    }

    /**
     * Returns null when the attribute has no resource reference, with no fallback to the array;
     * otherwise it asks the shared drawable manager.
     */
    public final Drawable getDrawableFromCache(int i) {
        TypedArray typedArray2 = this.typedArray;
        if (typedArray2.hasValue(i)) {
            int resourceId = typedArray2.getResourceId(i, 0);
            if (resourceId != 0) {
                Context context2 = this.context;
                DrawableManager manager = DrawableManager.get();
                Drawable drawable;
                // The manager is a shared singleton, so the lookup runs while holding its lock.
                synchronized (manager) {
                    drawable = manager.resourceManager.getDrawable(context2, resourceId, true);
                }
                return drawable;
            }
        }
        return null;
    }

    public final Typeface getFont(int i, int i2, FontCallback fontCallback) {
        // A missing font attribute returns null before any TypedValue is created.
        int resourceId = this.typedArray.getResourceId(i, 0);
        Typeface typeface = null;
        if (resourceId == 0) {
            return null;
        }
        if (this.cachedTypedValue == null) {
            this.cachedTypedValue = new TypedValue();
        }
        TypedValue typedValue = this.cachedTypedValue;
        ThreadLocal<TypedValue> threadLocal = ResourcesHelper.typedValueCache;
        Context context2 = this.context;
        // A restricted context gets null and never loads the font.
        if (context2.isRestricted()) {
            return typeface;
        }
        // i2 and fontCallback are passed through unchanged; the two booleans are fixed for this
        // call.
        return ResourcesHelper.loadFont(context2, resourceId, typedValue, i2, fontCallback, true, false);
    }

    public final void recycle() {
        // After recycling, this wrapper must not read attributes again.
        this.typedArray.recycle();
    }
}
