/*
 * Immutable point with two float coordinates, value equality, a parenthesised string form and a
 * static straight-line distance helper.
 */
package unnamed;

public class FloatPoint {
   public final float xCoord;
   public final float yCoord;

   public FloatPoint(float xCoord, float yCoord) {
      this.xCoord = xCoord;
      this.yCoord = yCoord;
   }

   @Override
   public final String toString() {
      return "(" + this.xCoord + ',' + this.yCoord + ')';
   }

   @Override
   public final int hashCode() {
      // Folds the raw bit patterns of both coordinates, weighting x by 31.
      return Float.floatToIntBits(this.xCoord) * 31 + Float.floatToIntBits(this.yCoord);
   }

   @Override
   public final boolean equals(Object obj) {
      boolean equal = true;
      if (obj instanceof FloatPoint) {
         // Points are equal only when both coordinates match under primitive float comparison.
         if (this.xCoord != ((FloatPoint)obj).xCoord || this.yCoord != ((FloatPoint)obj).yCoord) {
            equal = false;
         }

         return equal;
      } else {
         return false;
      }
   }

   public static float distance(FloatPoint first, FloatPoint second) {
      double dx = (double)(first.xCoord - second.xCoord);
      double dy = (double)(first.yCoord - second.yCoord);
      // Works in double before narrowing to float; for example, (0,0) and (3,4) give sqrt(16 + 9)
      // = 5.
      return (float)Math.sqrt(dy * dy + dx * dx);
   }
}
