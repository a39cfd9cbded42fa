/*
 * A Drawable that computes shadow padding and draws nothing. Its alpha and color-filter setters do
 * nothing, and it reports itself as translucent. With padding on, each padding helper adds
 * cornerRadius times (1 minus cos 45°) to its base.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public final class ShadowDrawable extends Drawable {
   public static final double COS_45 = Math.cos(Math.toRadians(45.0D));

   public static float calculateHorizontalPadding(float radius, float cornerRadius, boolean addPadding) {
      float padding;
      if (addPadding) {
         // Example: radius 4 and corner radius 8 give 4 + 8 * (1 - 0.7071), about 6.34.
         padding = (float)((double)radius + (double)cornerRadius * ((double)1.0F - COS_45));
      } else {
         padding = radius;
      }

      return padding;
   }

   public static float calculateVerticalPadding(float radius, float cornerRadius, boolean addPadding) {
      float padding;
      if (addPadding) {
         // The vertical base is 1.5 times the radius. With radius 4 and corner radius 8 this gives
         // 6 + 2.34, about 8.34.
         padding = (float)((double)(1.5F * radius) + (double)cornerRadius * ((double)1.0F - COS_45));
      } else {
         padding = 1.5F * radius;
      }

      return padding;
   }

   @Override
   public void draw(Canvas canvas) {
   }

   @Override
   public void setAlpha(int alpha) {
   }

   @Override
   public void setColorFilter(ColorFilter colorFilter) {
   }

   @Override
   public int getOpacity() {
      return PixelFormat.TRANSLUCENT;
   }
}
