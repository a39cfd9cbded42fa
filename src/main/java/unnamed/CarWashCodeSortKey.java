package unnamed;

import java.util.Comparator;

/**
 * Orders the history's location based codes among themselves: newest expiry date first, as the
 * passes above them (FieldDescendingComparator); compareValues decides where null dates go.
 */
public final class CarWashCodeSortKey<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((CarWashCode) b).expiryDate, ((CarWashCode) a).expiryDate);
    }
}
