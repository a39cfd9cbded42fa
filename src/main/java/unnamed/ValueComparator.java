/*
 * Orders SortItem objects by key using Kotlin's compareValues, in which a null key sorts first.
 */
package unnamed;

import java.util.Comparator;

public final class ValueComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((SortItem) obj).key, ((SortItem) obj2).key);
    }
}
