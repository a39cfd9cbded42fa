/*
 * A duration field that multiplies every amount by a fixed scalar of 100 before handing it to the
 * wrapped field. The unit length is scaled by the same factor. Equality and hashing take in the
 * wrapped field, the type and the scalar.
 */
package unnamed;

public final class ScaledField extends DurationFieldBase {
   public final Range field;
   public final int scalar;

   public ScaledField(Range field, DurationType type) {
      super(type);
      // An unsupported wrapped field is rejected at construction.
      if (!field.isSupported()) {
         throw new IllegalArgumentException("The field must be supported");
      } else {
         this.field = field;
         this.scalar = 100;
      }
   }

   @Override
   public final long addValue(int value, long instant) {
      // The int value is widened before the multiply, and any int times 100 fits in a long, so
      // this path cannot overflow.
      long scaled = (long)value * this.scalar;
      return this.field.add(instant, scaled);
   }

   @Override
   public final long add(long instant, long amount) {
      int scalar = this.scalar;
      long scaled;
      // The cases -1, 0 and 1 skip the multiply. With the scalar fixed at 100, the default branch
      // is the one that runs.
      switch (scalar) {
         case -1:
            // Negating Long.MIN_VALUE would overflow, so that case throws instead.
            if (amount == Long.MIN_VALUE) {
               throw new ArithmeticException("Multiplication overflows a long: " + amount + " * " + scalar);
            }

            scaled = -amount;
            break;
         case 0:
            scaled = 0L;
            break;
         case 1:
            scaled = amount;
            break;
         default:
            long factor = (long)scalar;
            scaled = amount * factor;
            // Overflow is detected by dividing back. Example: 10^17 * 100 exceeds the long range
            // and wraps, the quotient no longer equals 10^17, and an ArithmeticException is
            // thrown.
            if (scaled / factor != amount) {
               throw new ArithmeticException("Multiplication overflows a long: " + amount + " * " + scalar);
            }
      }

      return this.field.add(instant, scaled);
   }

   @Override
   public final long getUnitMillis() {
      return this.field.getUnitMillis() * (long)this.scalar;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      boolean same = true;
      if (this != other) {
         if (other instanceof ScaledField) {
            ScaledField that = (ScaledField)other;
            // Two instances are equal only when their wrapped fields are equal, their type
            // references are the same, and their scalars match.
            if (!this.field.equals(that.field) || this.type != that.type || this.scalar != that.scalar) {
               same = false;
            }

            result = same;
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final boolean isPrecise() {
      return this.field.isPrecise();
   }

   @Override
   public final int hashCode() {
      long scalar = (long)this.scalar;
      int ordinal = ((DurationType.Standard)this.type).ordinal;
      // With a scalar of 100 the fold gives 100, to which 1 shifted by the type's ordinal and the
      // field's hash are added. A type that is not DurationType.Standard fails the cast.
      return (int)(scalar ^ scalar >>> 32) + (1 << ordinal) + this.field.hashCode();
   }
}
