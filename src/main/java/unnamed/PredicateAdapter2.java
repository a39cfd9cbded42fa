/*
 * Adapts a Filters.Condition to java.util.function.Predicate: each test calls the condition and
 * unboxes its result, which must be a Boolean.
 */
package unnamed;

import java.util.function.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class PredicateAdapter2 implements Predicate {
    public final ValueCallback3 function;

    public PredicateAdapter2(Filters.Condition condition) {
        this.function = condition;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        ValueCallback3 valueCallback3 = this.function;
        Intrinsics.checkNotNullParameter(valueCallback3, "");
        // A null result throws on unboxing.
        return ((Boolean) valueCallback3.invoke(obj)).booleanValue();
    }
}
