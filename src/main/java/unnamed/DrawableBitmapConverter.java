/*
 * Turns a Drawable into a Bitmap sized for the requested options and scale. A drawable that
 * already wraps a bitmap in the wanted config gets that bitmap back untouched when inexact sizes
 * are allowed or the size multiplier is exactly 1.0. Otherwise the drawable is mutated and its
 * source size is read. A multiplier from ScaleDrawablesUtil sets the output size, and the drawable
 * is drawn onto a new bitmap while its bounds are briefly changed.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import coil.size.Scale;

public final class DrawableBitmapConverter {
    public static Bitmap convert(Drawable drawable, Bitmap.Config config, ImageOptions2 imageOptions, Scale scale, boolean allowInexactSize) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // A null or hardware config is compared as ARGB_8888, the same fallback used when
            // creating the output bitmap below, so a reused bitmap matches what would otherwise be
            // created.
            if (bitmap.getConfig() == (config != null && !BitmapConfigUtils.isHardware(config) ? config : Bitmap.Config.ARGB_8888)) {
                if (allowInexactSize) {
                    return bitmap;
                }
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                ImageOptions2 original = ImageOptions2.ORIGINAL;
                // With ORIGINAL options the target is the bitmap's own size; other options are
                // scaled per dimension by scaleDimension with the given scale.
                if (ScaleDrawablesUtil.computeSizeMultiplier(width, height,
                        Preconditions3.areEqual(imageOptions, original) ? bitmap.getWidth() : ImageOutputs.scaleDimension(imageOptions.width, scale),
                        Preconditions3.areEqual(imageOptions, original) ? bitmap.getHeight() : ImageOutputs.scaleDimension(imageOptions.height, scale),
                        scale) == 1.0) {
                    return bitmap;
                }
            }
        }
        Drawable mutated = drawable.mutate();
        Bitmap.Config[] validConfigs = ImageOutputs.VALID_CONFIGS;
        boolean isBitmapDrawable = mutated instanceof BitmapDrawable;
        BitmapDrawable heightSource = null;
        BitmapDrawable widthSource;
        if (isBitmapDrawable) {
            widthSource = (BitmapDrawable) mutated;
        } else {
            widthSource = null;
        }
        Bitmap widthBitmap;
        int width;
        // Source width comes from the wrapped bitmap when there is one, else from the intrinsic
        // width, which may be zero or negative.
        if (widthSource != null && (widthBitmap = widthSource.getBitmap()) != null) {
            width = widthBitmap.getWidth();
        } else {
            width = mutated.getIntrinsicWidth();
        }
        // Fall back to 512px when the drawable has no intrinsic size
        int height = 512;
        if (width <= 0) {
            width = 512;
        }
        if (isBitmapDrawable) {
            heightSource = (BitmapDrawable) mutated;
        }
        Bitmap heightBitmap;
        int sourceHeight;
        if (heightSource != null && (heightBitmap = heightSource.getBitmap()) != null) {
            sourceHeight = heightBitmap.getHeight();
        } else {
            sourceHeight = mutated.getIntrinsicHeight();
        }
        if (sourceHeight > 0) {
            height = sourceHeight;
        }
        ImageOptions2 original = ImageOptions2.ORIGINAL;
        double multiplier = ScaleDrawablesUtil.computeSizeMultiplier(width, height,
                Preconditions3.areEqual(imageOptions, original) ? width : ImageOutputs.scaleDimension(imageOptions.width, scale),
                Preconditions3.areEqual(imageOptions, original) ? height : ImageOutputs.scaleDimension(imageOptions.height, scale),
                scale);
        // For example, a width of 200 with a multiplier of 1.5 gives 300 after rounding.
        int scaledWidth = ModelMapperKt.roundDoubleToInt(width * multiplier);
        int scaledHeight = ModelMapperKt.roundDoubleToInt(multiplier * height);
        Bitmap result = Bitmap.createBitmap(scaledWidth, scaledHeight, config == null || BitmapConfigUtils.isHardware(config) ? Bitmap.Config.ARGB_8888 : config);
        Preconditions3.checkNotNullExpressionValue(result, "createBitmap(width, height, config)");
        Rect rect = mutated.getBounds();
        int left = rect.left;
        int top = rect.top;
        int right = rect.right;
        int bottom = rect.bottom;
        // The drawable draws into its bounds, so they are set to the output size for the draw and
        // put back afterwards to leave the caller's layout as it was.
        mutated.setBounds(0, 0, scaledWidth, scaledHeight);
        mutated.draw(new Canvas(result));
        mutated.setBounds(left, top, right, bottom);
        return result;
    }
}
