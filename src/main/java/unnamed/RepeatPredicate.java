package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument predicate shared through a single instance and passed to the value combiner for the
 * repeat check.
 */
public final class RepeatPredicate extends Lambda implements Function2 {
   public static final RepeatPredicate INSTANCE = new RepeatPredicate(2);

   public RepeatPredicate(int arity) {
      super(arity);
   }

   // True when the first value (the maximum repeat count) is greater than one
   @Override
   public final Object invoke(Object first, Object second) {
      int maxTimes = ((Number)first).intValue();
      ((Number)second).intValue();
      // Example: a maximum of 1 gives false and 3 gives true, whatever the achieved count is.
      return maxTimes > 1;
   }
}
