/*
 * Adapts a two-argument function into a Comparator: the function's Number result, narrowed with
 * intValue, gives the order, and a negative value sorts the first argument first.
 */
package unnamed;

import java.util.Comparator;

public final class FunctionComparator implements Comparator {

    public final BinaryFunction function;

    public FunctionComparator(BinaryFunction function) {
        this.function = function;
    }

    @Override
    public final int compare(Object first, Object second) {
        BinaryFunction function = this.function;
        Preconditions3.checkNotNullParameter(function, "$tmp0");
        return ((Number) function.invoke(first, second)).intValue();
    }
}
