package unnamed;

import java.util.Comparator;

/**
 * Orders LoyaltyEntry items by sortKey; compareValues puts null keys first.
 */
public final class ByFieldComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        // Any other element type throws ClassCastException.
        LoyaltyEntry it = (LoyaltyEntry) t;
        LoyaltyEntry it2 = (LoyaltyEntry) t2;
        return kotlin.comparisons.ComparisonsKt.compareValues(it.sortKey, it2.sortKey);
    }
}
