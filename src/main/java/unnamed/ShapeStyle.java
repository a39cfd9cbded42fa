/*
 * Describes one layer of a styled shape and turns lists of layers into drawables. A layer has a
 * shape type, aspect ratio, scale, optional border and optional fill colour. fromJson parses one
 * style from a JSON map. createLayerDrawable stacks one GradientDrawable per style, each wrapped
 * in an AspectRatioDrawable, with an optional image on top. createStateDrawable builds four such
 * stacks to cover checked, unchecked, enabled and disabled states.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.StateSet;

import com.urbanairship.android.layout.property.Image;
import com.urbanairship.android.layout.shape.ShapeType;

import java.util.List;

public final class ShapeStyle {

    public static final int[] STATE_CHECKED = new int[]{android.R.attr.state_checked};
    /**
     * Negative attribute ids in a state set mean the state must be absent, so this set matches a
     * disabled, checked view.
     */
    public static final int[] STATE_DISABLED_CHECKED = new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked};
    public static final int[] STATE_DISABLED_UNCHECKED = new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked};
    /**
     * An empty state set matches any state, so it serves as the fallback entry.
     */
    public static final int[] STATE_DEFAULT = StateSet.NOTHING;

    public final ShapeType shapeType;
    public final float aspectRatio;
    public final float scale;
    public final BorderStyle border;
    public final ColorResource color;

    public ShapeStyle(ShapeType shapeType, float aspectRatio, float scale, BorderStyle borderStyle, ColorResource colorResource) {
        this.shapeType = shapeType;
        this.aspectRatio = aspectRatio;
        this.scale = scale;
        this.border = borderStyle;
        this.color = colorResource;
    }

    public static LayerDrawable createLayerDrawable(Context context, List<ShapeStyle> childStyles, Image.b image, boolean enabled) {
        // One slot per style, plus one for the image when given. Styles fill the indices in order
        // and the image takes the last slot, which LayerDrawable draws on top.
        int length = image != null ? childStyles.size() + 1 : childStyles.size();
        Drawable[] drawableArr = new Drawable[length];
        for (int i = 0; i < childStyles.size(); i++) {
            ShapeStyle shapeStyle = childStyles.get(i);
            ColorResource colorResource = shapeStyle.color;
            // A missing colour, stroke width, stroke colour or radius falls back to 0; stroke
            // width and radius pass through DimensionConverter.toPixels first.
            int fillColor = colorResource != null ? colorResource.resolve(context) : 0;
            Integer num = null;
            int strokeWidth = (shapeStyle.border == null || (num = shapeStyle.border.strokeWidth) == null)
                            ? 0
                            : (int) DimensionConverter.toPixels(context, num);
            int strokeColor = (shapeStyle.border == null || shapeStyle.border.strokeColor == null)
                            ? 0
                            : shapeStyle.border.strokeColor.resolve(context);
            float pixels = (shapeStyle.border == null || (num = shapeStyle.border.radius) == null)
                            ? 0
                            : DimensionConverter.toPixels(context, num);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(shapeStyle.shapeType.getDrawableShapeType());
            // Disabled layers pass their fill and stroke colours through ColorUtils.dim before
            // they are set; sizes and radius stay the same.
            if (!enabled) {
                fillColor = ColorUtils.dim(fillColor);
            }
            gradientDrawable.setColor(fillColor);
            if (!enabled) {
                strokeColor = ColorUtils.dim(strokeColor);
            }
            gradientDrawable.setStroke(strokeWidth, strokeColor);
            gradientDrawable.setCornerRadius(pixels);
            drawableArr[i] = new AspectRatioDrawable(gradientDrawable, shapeStyle.aspectRatio, shapeStyle.scale);
        }
        if (image != null) {
            // The image is built for the same enabled flag as the shapes beneath it.
            drawableArr[length - 1] = image.b(context, enabled);
        }
        return new LayerDrawable(drawableArr);
    }

    public static StateListDrawable createStateDrawable(Context context, List<ShapeStyle> checkedStyles, List<ShapeStyle> uncheckedStyles, Image.b checkedImage, Image.b uncheckedImage) {
        LayerDrawable checkedEnabled = createLayerDrawable(context, checkedStyles, checkedImage, true);
        LayerDrawable checkedDisabled = createLayerDrawable(context, checkedStyles, checkedImage, false);
        LayerDrawable uncheckedEnabled =
                createLayerDrawable(context, uncheckedStyles, uncheckedImage, true);
        LayerDrawable uncheckedDisabled =
                createLayerDrawable(context, uncheckedStyles, uncheckedImage, false);
        StateListDrawable stateListDrawable = new StateListDrawable();
        // StateListDrawable uses the first entry that matches. The disabled sets must come before
        // STATE_CHECKED, or a disabled checked view would match STATE_CHECKED and show the enabled
        // look.
        stateListDrawable.addState(STATE_DISABLED_CHECKED, checkedDisabled);
        stateListDrawable.addState(STATE_DISABLED_UNCHECKED, uncheckedDisabled);
        stateListDrawable.addState(STATE_CHECKED, checkedEnabled);
        // Unchecked and enabled views fall through to this catch-all entry, which must stay last.
        stateListDrawable.addState(STATE_DEFAULT, uncheckedEnabled);
        return stateListDrawable;
    }

    public static ShapeStyle fromJson(JsonMap jsonMap) throws LayoutParseException {
        ShapeType from = ShapeType.from(jsonMap.f("type").m(""));
        float aspectRatio = jsonMap.f("aspect_ratio")
                          .f(1.0f);
        float scale = jsonMap.f("scale").f(1.0f);
        // The border entry and the named color entry are parsed by BorderStyle.parse and
        // ColorResource.parseNamed, and their results go straight into the constructor.
        BorderStyle borderStyle = BorderStyle.parse(jsonMap.f("border").q());
        ColorResource colorResource = ColorResource.parseNamed(jsonMap,
                "color");
        return new ShapeStyle(from, aspectRatio, scale, borderStyle, colorResource);
    }
}
