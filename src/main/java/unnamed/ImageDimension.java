/*
 * Models an image dimension as either a positive pixel count or the single Undefined value. Pixels
 * compare, hash and print by their count; Undefined has no equality override, so it matches only
 * itself.
 */
package unnamed;

public abstract class ImageDimension {
   public static final class Pixels extends ImageDimension {
      public final int pixelValue;

      public Pixels(int pixelValue) {
         this.pixelValue = pixelValue;
         // Zero and negative counts throw IllegalArgumentException, so every Pixels holds at least
         // 1.
         if (this.pixelValue <= 0) {
            StringBuilder message = new StringBuilder("px must be > 0.");
            throw new IllegalArgumentException(message.toString().toString());
         }
      }

      @Override
      public final boolean equals(Object o) {
         if (this == o) {
            return true;
         } else if (!(o instanceof ImageDimension)) {
            return false;
         } else if (o instanceof Pixels) {
            // Only another Pixels with the same count is equal; Undefined never equals a Pixels.
            int otherValue = ((Pixels) o).pixelValue;
            return this.pixelValue == otherValue;
         } else {
            return false;
         }
      }

      @Override
      public final int hashCode() {
         return Integer.hashCode(this.pixelValue);
      }

      @Override
      public final String toString() {
         return String.valueOf(this.pixelValue);
      }
   }

   public static final class Undefined extends ImageDimension {
      public static final Undefined INSTANCE = new Undefined();

      @Override
      public final String toString() {
         return "Dimension.Undefined";
      }
   }
}
