/*
 * Orders LoyaltyCard objects by their sort keys via Kotlin's compareValues, which places null keys
 * first.
 */
package unnamed;

import java.util.Comparator;

public final class ElementComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((LoyaltyCard) obj).getSortKey(), ((LoyaltyCard) obj2).getSortKey());
    }
}
