/*
 * Adapts a function returning a `Boolean` into a `java.util.function.Predicate`.
 */
package unnamed;

import java.util.function.Predicate;

public final class PredicateAdapter
   implements Predicate {

   public final ValueCallback3 predicate;

   /**
    * The `ActionHandler` argument is stored as a `ValueCallback3`, so it must be assignable to
    * that type.
    */
   public PredicateAdapter(ActionHandler function) {
      this.predicate = function;
   }

   @Override
   public final boolean test(Object value) {
      final ValueCallback3 function = this.predicate;
      Preconditions3.checkParameterNotNull(function, "$tmp0");
      // A non-`Boolean` result throws `ClassCastException`, and a null result throws
      // `NullPointerException` on unboxing.
      return ((Boolean) function.invoke(value)).booleanValue();

   }

}
