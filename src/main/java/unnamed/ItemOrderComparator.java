/*
 * Orders LoyaltyEntry objects by ascending sortOrder using compareValues, which puts null before
 * any non-null value.
 */
package unnamed;

import java.util.Comparator;

public final class ItemOrderComparator<T> implements Comparator {
   @Override
   public final int compare(Object obj, Object obj2) {
      return kotlin.comparisons.ComparisonsKt.compareValues(((LoyaltyEntry) obj).sortOrder, ((LoyaltyEntry) obj2).sortOrder);
   }
}
