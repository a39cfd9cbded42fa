/*
 * Static helpers that read values from styled attribute arrays. The color and drawable readers
 * first resolve the attribute's resource id through ColorCompat or DrawableResources. They fall
 * back to the array's own getter when the index has no value, the id is 0, or that lookup returns
 * null.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public final class ResourceUtils {

    public static ColorStateList resolveColorStateList(final Context context, final StyledAttributes styledAttributes, final int n) {
        final TypedArray typedArray = styledAttributes.typedArray;
        if (typedArray.hasValue(n)) {
            final int resourceId = typedArray.getResourceId(n, 0);
            // A resource id of 0 means there is no resource, so the direct lookup is skipped.
            if (resourceId != 0) {
                final ColorStateList colorStateList = ColorCompat.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        // The fallback reads through the StyledAttributes wrapper rather than its raw TypedArray.
        return styledAttributes.getColorStateList(n);
    }

    public static ColorStateList getColorStateListFromArray(final Context context, final TypedArray typedArray, final int n) {
        if (typedArray.hasValue(n)) {
            final int resourceId = typedArray.getResourceId(n, 0);
            if (resourceId != 0) {
                final ColorStateList colorStateList = ColorCompat.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArray.getColorStateList(n);
    }

    public static int getDimensionPixelSizeFromAttr(final Context context, final TypedArray typedArray, final int n, final int n2) {
        final TypedValue typedValue = new TypedValue();
        // Type 2 is TypedValue.TYPE_ATTRIBUTE, so data holds a theme attribute id, which is
        // resolved against the context's theme with n2 as the default.
        if (typedArray.getValue(n, typedValue) && typedValue.type == 2) {
            final TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
            final int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(0, n2);
            // The temporary array is recycled once its value has been read.
            obtainStyledAttributes.recycle();
            return dimensionPixelSize;
        }
        return typedArray.getDimensionPixelSize(n, n2);
    }

    public static Drawable getDrawableFromArray(final Context context, final TypedArray typedArray, final int n) {
        if (typedArray.hasValue(n)) {
            final int resourceId = typedArray.getResourceId(n, 0);
            if (resourceId != 0) {
                final Drawable drawable = DrawableResources.getDrawable(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return typedArray.getDrawable(n);
    }

    public static boolean isLargeFontScale(final Context context) {
        // Example: a fontScale of 1.3 gives true and 1.15 gives false.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }
}
