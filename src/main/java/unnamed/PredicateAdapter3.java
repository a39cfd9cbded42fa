/*
 * Adapts a one-argument function that returns Boolean into a java.util.function.Predicate, for
 * APIs such as Collection.removeIf.
 */
package unnamed;

import java.util.function.Predicate;

public final class PredicateAdapter3 implements Predicate {
    public final ValueCallback3 function;

    public PredicateAdapter3(FilterLambda filterLambda) {
        this.function = filterLambda;
    }

    @Override
    public final boolean test(Object obj) {
        ValueCallback3 valueCallback3 = this.function;
        Preconditions3.checkNotNullParameter(valueCallback3, "$tmp0");
        // The result is cast and unboxed, so a null or non-Boolean result throws instead of
        // testing false.
        return ((Boolean) valueCallback3.invoke(obj)).booleanValue();
    }
}
