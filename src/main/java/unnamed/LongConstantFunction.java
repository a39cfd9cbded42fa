/*
 * One-argument function that ignores its argument and returns the stored long, boxed by
 * Long.valueOf on each call.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class LongConstantFunction extends Lambda implements ValueCallback3 {
   public final long value;

   public LongConstantFunction(long value) {
      super(1);
      this.value = value;
   }

   @Override
   public final Object invoke(Object argument) {
      return Long.valueOf(this.value);
   }
}
