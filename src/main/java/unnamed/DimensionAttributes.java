/*
 * Reads horizontal and vertical padding in pixels from a view's XML attributes. Both stay zero
 * when no attribute set is given.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class DimensionAttributes {
    public int horizontalPadding;
    public int verticalPadding;

    public DimensionAttributes(Context context, AttributeSet attributeSet) {
        int[] iArr;
        if (attributeSet != null) {
            iArr = DimensionStyleable.ATTRS;
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, iArr, 0, 0);
            // Styleable index 1 holds horizontal padding and index 0 holds vertical padding. A
            // missing attribute falls back to 0.
            this.horizontalPadding = obtainStyledAttributes.getDimensionPixelSize(1, 0);
            this.verticalPadding = obtainStyledAttributes.getDimensionPixelSize(0, 0);
            // A TypedArray is pooled, so it is returned here and must not be read afterwards.
            obtainStyledAttributes.recycle();
        }
    }
}
