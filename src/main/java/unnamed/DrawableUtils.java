/*
 * Renders a Drawable into a Bitmap of the requested size. It reuses or scales the bitmap a
 * BitmapDrawable already holds, and otherwise draws onto a fresh ARGB_8888 bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

//生成Bitmap
public final class DrawableUtils {
    public static Bitmap drawableToBitmap(Drawable drawable, int width, int height) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            if (((BitmapDrawable) drawable).getBitmap() == null) {
                throw new IllegalArgumentException("bitmap is null");
            }

            // When the sizes match exactly, the drawable's own bitmap is returned rather than a
            // copy, so the caller shares it with the drawable.
            if (width == ((BitmapDrawable) drawable).getBitmap().getWidth() && height == ((BitmapDrawable) drawable).getBitmap().getHeight()) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            } else {
                bitmap = Bitmap.createScaledBitmap(((BitmapDrawable) drawable).getBitmap(), width, height, true);
            }
        } else {
            // The bounds are saved because drawing needs them set to the target size. They are
            // restored afterwards so the drawable's layout elsewhere stays unchanged.
            Rect bounds = drawable.getBounds();
            int left = bounds.left;
            int top = bounds.top;
            int right = bounds.right;
            int bottom = bounds.bottom;
            //生成Bitmap
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            //设置Drawable大小
            drawable.setBounds(0, 0, width, height);
            //绘制到Canvas
            drawable.draw(new Canvas(bitmap));
            //设置原有的bounds
            drawable.setBounds(left, top, right, bottom);
        }

        return bitmap;
    }
}
