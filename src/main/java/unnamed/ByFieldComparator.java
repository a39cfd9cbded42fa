package unnamed;

import java.util.Comparator;

/**
 * Orders LoyaltyEntry items by sortKey; ComparisonHelper handles null keys.
 */
public final class ByFieldComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        // Any other element type throws ClassCastException.
        LoyaltyEntry it = (LoyaltyEntry) t;
        LoyaltyEntry it2 = (LoyaltyEntry) t2;
        return ComparisonHelper.compareNullable(it.sortKey, it2.sortKey);
    }
}
