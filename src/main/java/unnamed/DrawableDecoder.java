/*
 * Decodes an image file into a drawable through the platform ImageDecoder, letting a
 * ResizeListener built from the stored height, width and maximum sizes act on the decoded header,
 * then pairs the drawable with a byte-size figure.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.IOException;

public final class DrawableDecoder implements FileImageLoader.Decoder {
   public final int height;
   public final int width;
   public final int maxWidth;
   public final int maxHeight;

   public DrawableDecoder(int height, int width, int maxWidth, int maxHeight) {
      this.height = height;
      this.width = width;
      this.maxWidth = maxWidth;
      this.maxHeight = maxHeight;
   }

   @Override
   public final Object decode(File file) throws IOException {
      ImageDecoder.Source source = ImageDecoder.createSource(file);
      int maxWidth = this.maxWidth;
      int maxHeight = this.maxHeight;
      int height = this.height;
      int width = this.width;
      ResizeListener listener = new ResizeListener(height, width, maxWidth, maxHeight);
      Drawable drawable = ImageDecoder.decodeDrawable(source, listener);
      // Bitmaps are sized by their pixel bytes, other drawables by the file size.
      long size;
      if(drawable instanceof BitmapDrawable) {
         // Byte count of the bitmap's pixels, e.g. a 100 by 100 ARGB_8888 bitmap gives 100 × 100 ×
         // 4 = 40,000.
         size = (long)((BitmapDrawable)drawable).getBitmap().getByteCount();
      } else {
         size = file.length();
      }

      return new FileImageLoader.DecodedDrawable(drawable, size);
   }
}
