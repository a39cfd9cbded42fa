/*
 * Singleton two-argument predicate that is true when both Number arguments have the same int
 * value; for example 5.9 and 5 both give intValue 5, so the result is true.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class IntEqualityPredicate extends Lambda implements BinaryFunction {
      public static final IntEqualityPredicate INSTANCE = new IntEqualityPredicate(2);

      public IntEqualityPredicate(int arity) {
         super(arity);
      }

      @Override
      public final Object invoke(Object t1, Object t2) {
         return ((Number) t1).intValue() - ((Number) t2).intValue() == 0;
      }
   }
