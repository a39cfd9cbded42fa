/*
 * Orders ValueItem objects by their value field using Kotlin's compareValues, which puts nulls
 * first.
 */
package unnamed;

import java.util.Comparator;

public final class ByValueComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((ValueItem) obj).value, ((ValueItem) obj2).value);
    }
}
