package unnamed;

import java.util.Comparator;

/**
 * Comparator to sort {@link LoyaltyEntry LoyaltyEntries} by their date.
 */
public final class SortByDate<T> implements Comparator {

    /**
     * Entries are ordered by date through compareNullable, so entries with a null date are still
     * ordered and do not throw.
     */
    @Override
    public final int compare(Object t, Object t1) {
        LoyaltyEntry loyaltyEntry = (LoyaltyEntry) t;
        LoyaltyEntry loyaltyEntry2 = (LoyaltyEntry) t1;
        return kotlin.comparisons.ComparisonsKt.compareValues(loyaltyEntry.date, loyaltyEntry2.date);
    }
}
