/*
 * Keeps one target whose type depends on the constructor used. The no-argument form creates an SS,
 * which c uses. The ResumeHost form serves onError. Calling the other method on either instance
 * casts the target to the wrong type and throws ClassCastException.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;

import java.util.EnumMap;

public final class UpcAEncoder implements ErrorListener, J22 {
   public final Object target;

   public UpcAEncoder() {
      this.target = new SS();
   }

   public UpcAEncoder(ResumeHost host) {
      this.target = host;
   }

   public Cq c(String contents, BarcodeFormat format, int width, int height, EnumMap hints) {
      if (format != BarcodeFormat.UPC_A) {
         StringBuilder message = new StringBuilder("Can only encode UPC-A, but got ");
         message.append(format);
         throw new IllegalArgumentException(message.toString());
      } else {
         // A UPC-A code is an EAN-13 code with a leading 0, so "0" and the contents go through
         // LogFormatter.concat and the result is encoded as EAN_13.
         contents = LogFormatter.concat("0", contents);
         return ((SS)this.target).c(contents, BarcodeFormat.EAN_13, width, height, hints);
      }
   }

   public void onError(Exception error) {
      if (error != null) {
         LoadCallback callback = ((ResumeHost)this.target).callback;
         if (callback != null) {
            callback.onError(error);
         }
      }

   }
}
