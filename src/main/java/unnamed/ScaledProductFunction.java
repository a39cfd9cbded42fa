/*
 * Multiplies two Numbers as doubles and divides by 1000, returning a boxed Double; 2 and 1500 give
 * 3.0. Anything that is not a Number throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ScaledProductFunction extends Lambda implements BinaryFunction {
   public static final ScaledProductFunction INSTANCE = new ScaledProductFunction(2);

   public ScaledProductFunction(int arity) {
      super(arity);
   }

   public final Object invoke(Object first, Object second) {
      double firstValue = ((Number)first).doubleValue();
      return ((Number)second).doubleValue() * firstValue / 1000.0D;
   }
}
