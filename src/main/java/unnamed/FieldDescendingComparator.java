/*
 * Comparator that orders history view models by their date, in descending order.
 */
package unnamed;

import java.util.Comparator;

public final class FieldDescendingComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Swapping the arguments (b before a) reverses the order; since compareValues puts null
        // first, null dates end up last.
        return kotlin.comparisons.ComparisonsKt.compareValues(((BeaconCarWashHistoryViewModel) b).date, ((BeaconCarWashHistoryViewModel) a).date);
    }
}
