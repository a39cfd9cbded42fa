/*
 * Forwards a layout's styled attributes to saveAttributeDataForStyleable, passing
 * coordinatorLayoutStyle as the default style attribute and 0 as the default style resource, so
 * the framework can record where each attribute value came from.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.lokalise.sdk.R;

public final class CoordinatorLayoutAttributes {
    public static void saveAttributeData(CoordinatorLayout coordinatorLayout, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray) {
        coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, R.attr.coordinatorLayoutStyle, 0);
    }
}
