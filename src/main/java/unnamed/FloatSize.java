/*
 * Mutable width and height pair that defaults to 1 by 1 and prints as width x height, such as
 * 2.0x3.0.
 */
package unnamed;

public final class FloatSize {
   public float width;
   public float height;

   public FloatSize() {
      this(1.0F, 1.0F);
   }

   public FloatSize(float width, float height) {
      this.width = width;
      this.height = height;
   }

   @Override
   public String toString() {
      return this.width + "x" + this.height;
   }
}
