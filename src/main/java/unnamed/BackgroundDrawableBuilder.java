/*
 * Builds a rounded-rectangle background from dp settings. build converts the stroke width and
 * corner radius to pixels using the context's display metrics, then fills a GradientDrawable. It
 * wraps that drawable in a RippleDrawable only when rippleColor is set. The fields are set before
 * build, and each call makes new drawables.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.TypedValue;

public final class BackgroundDrawableBuilder {
    public final Context context;
    public int fillColor = 0;
    public int strokeWidthDp = 0;
    public Integer strokeColor;
    public float cornerRadiusDp = 0f;
    /**
     * Bit mask of rounded corners: 1 is top-left, 2 top-right, 4 bottom-right and 8 bottom-left; 0
     * leaves every corner square.
     */
    public int cornerFlags;
    public Integer rippleColor;

    public BackgroundDrawableBuilder(Context context) {
        this.context = context;
    }

    public final Drawable build() {
        float strokeWidth = strokeWidthDp;
        // Rounded to whole pixels, so 1 dp at density 2.5 gives 2.5, stored as 3.
        int strokeWidthPx = Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                strokeWidth,
                context.getResources().getDisplayMetrics()
        ));
        // Without a stroke color the border takes the fill color and blends into it.
        int strokeColorInt = strokeColor == null ? fillColor : (int) strokeColor;

        float cornerRadiusPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                cornerRadiusDp,
                context.getResources().getDisplayMetrics()
        );

        int flags = this.cornerFlags;
        // Eight values, an x and a y radius per corner in setCornerRadii order; pairs whose flag
        // is unset stay 0.
        float[] radii = new float[8];
        if ((flags & 1) == 1) {
            radii[0] = cornerRadiusPx;
            radii[1] = cornerRadiusPx;
        }
        if ((flags & 2) == 2) {
            radii[2] = cornerRadiusPx;
            radii[3] = cornerRadiusPx;
        }
        if ((flags & 4) == 4) {
            radii[4] = cornerRadiusPx;
            radii[5] = cornerRadiusPx;
        }
        if ((flags & 8) == 8) {
            radii[6] = cornerRadiusPx;
            radii[7] = cornerRadiusPx;
        }

        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(0);
        drawable.setCornerRadii(radii);
        drawable.setColor(fillColor);
        drawable.setStroke(strokeWidthPx, strokeColorInt);
        if (rippleColor == null) return drawable;
        else {
            ColorStateList colors = ColorStateList.valueOf(rippleColor);
            // The mask reuses the same radii so the ripple stays inside the rounded outline.
            RoundRectShape shape = new RoundRectShape(radii, null, null);
            ShapeDrawable mask = new ShapeDrawable(shape);
            return new RippleDrawable(
                    colors,
                    drawable,
                    mask
            );
        }
    }
}
