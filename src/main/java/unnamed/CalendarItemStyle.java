/*
 * Holds the look of one calendar item: insets, text, fill and stroke colors, stroke width and
 * corner shape. create reads these from a style resource, builds the inset rectangle and shape,
 * recycles the attribute array, and passes everything to the constructor, which rejects negative
 * insets. styleItem then turns the stored values into an inset ripple background and a text color
 * on a TextView.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.widget.TextView;

import java.util.WeakHashMap;

public final class CalendarItemStyle {
    public final Rect insets;
    public final ColorStateList textColor;
    public final ColorStateList backgroundColor;
    public final ColorStateList strokeColor;
    public final int strokeWidth;
    public final ShapeAppearanceModel itemShape;

    /**
     * Each inset side must be zero or more, or Preconditions fails. The Rect is stored as given,
     * not copied.
     */
    public CalendarItemStyle(ColorStateList backgroundColor, ColorStateList textColor, ColorStateList strokeColor, int strokeWidth, ShapeAppearanceModel itemShape, Rect rect) {
        Preconditions.checkArgumentNonnegative(rect.left);
        Preconditions.checkArgumentNonnegative(rect.top);
        Preconditions.checkArgumentNonnegative(rect.right);
        Preconditions.checkArgumentNonnegative(rect.bottom);
        this.insets = rect;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.itemShape = itemShape;
    }

    public static CalendarItemStyle create(Context context, int styleResId) {
        // A style id of 0 is rejected before any attributes are read.
        Preconditions.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0);
        TypedArray typedArray = context.obtainStyledAttributes(styleResId, MaterialStyleables.MaterialCalendarItem);
        // Attribute indexes 0, 2, 1 and 3 feed left, top, right and bottom, in that order. Each
        // defaults to 0 when absent. For example, offsets 4, 8, 4 and 8 at those indexes give
        // Rect(4, 8, 4, 8).
        int dimensionPixelOffset = typedArray.getDimensionPixelOffset(0, 0);
        int dimensionPixelOffset2 = typedArray.getDimensionPixelOffset(2, 0);
        int dimensionPixelOffset3 = typedArray.getDimensionPixelOffset(1, 0);
        int dimensionPixelOffset4 = typedArray.getDimensionPixelOffset(3, 0);
        Rect rect = new Rect(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset3, dimensionPixelOffset4);
        ColorStateList backgroundColor = MaterialResources.getColorStateList(context, typedArray, 4);
        ColorStateList textColor = MaterialResources.getColorStateList(context, typedArray, 9);
        ColorStateList strokeColor = MaterialResources.getColorStateList(context, typedArray, 7);
        // The stroke width comes from index 8 as a pixel size and is 0 when absent.
        int dimensionPixelSize = typedArray.getDimensionPixelSize(8, 0);
        // The shape is built from the resource ids at indexes 5 and 6, with a fixed corner size of
        // 0 passed to the builder.
        ShapeAppearanceModel shapeAppearanceModel = ShapeAppearanceModel.builder(context, typedArray.getResourceId(5, 0), typedArray.getResourceId(6, 0), new FixedCornerSize(0)).build();
        // The array is recycled only after every read, because a recycled TypedArray must not be
        // read again.
        typedArray.recycle();
        return new CalendarItemStyle(backgroundColor, textColor, strokeColor, dimensionPixelSize, shapeAppearanceModel, rect);
    }

    public final void styleItem(TextView textView) {
        // Both drawables share the item shape. The first carries the fill and stroke as the
        // ripple's content. The second is the ripple's mask, so the ripple is clipped to the
        // shape.
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable();
        MaterialShapeDrawable materialShapeDrawable2 = new MaterialShapeDrawable();
        ShapeAppearanceModel shapeAppearanceModel = this.itemShape;
        materialShapeDrawable.setShapeAppearanceModel(shapeAppearanceModel);
        materialShapeDrawable2.setShapeAppearanceModel(shapeAppearanceModel);
        materialShapeDrawable.setFillColor(this.backgroundColor);
        materialShapeDrawable.setStrokeWidth(this.strokeWidth);
        materialShapeDrawable.setStrokeColor(this.strokeColor);
        ColorStateList colorStateList = this.textColor;
        textView.setTextColor(colorStateList);
        // The ripple color is the text color at alpha 30 out of 255. textColor must be non-null
        // here, since withAlpha is called on it.
        RippleDrawable rippleDrawable = new RippleDrawable(colorStateList.withAlpha(30), materialShapeDrawable, materialShapeDrawable2);
        Rect rect = this.insets;
        // The ripple is wrapped in the stored insets, so the background is drawn inside the view
        // bounds shrunk by those amounts.
        InsetDrawable insetDrawable = new InsetDrawable(rippleDrawable, rect.left, rect.top, rect.right, rect.bottom);
        // Reading this map makes sure ViewCompat is initialized before the background is set.
        WeakHashMap<View, ViewPropertyAnimatorCompat> weakHashMap = ViewCompat.viewPropertyAnimatorMap;
        textView.setBackground(insetDrawable);
    }
}
