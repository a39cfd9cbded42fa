/*
 * Comparator whose mode picks one of two orderings. Mode 0 sorts view mode categories by their
 * position in CategoryOrder.order, and any other mode sorts Loyalty3 items by rank, highest first.
 */
package unnamed;

import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashHistoryViewModeCategory;

import java.util.Comparator;
import java.util.List;

public final class CategoryComparator implements Comparator {
    public final int mode;

    public CategoryComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object t1, Object t2) {
        switch (mode) {
            case 0:
                BeaconCarWashHistoryViewModeCategory category1 = (BeaconCarWashHistoryViewModeCategory) t1;
                List<BeaconCarWashHistoryViewModeCategory> order = CategoryOrder.order;
                Preconditions3.checkNotNullParameter(order, "<this>");
                // indexOf returns -1 for a category missing from the list, so such categories sort
                // before every listed one.
                return kotlin.comparisons.ComparisonsKt.compareValues(order.indexOf(category1), order.indexOf((BeaconCarWashHistoryViewModeCategory) t2));
            default:
                // Descending by rank
                return kotlin.comparisons.ComparisonsKt.compareValues(((Loyalty3) t2).rank, ((Loyalty3) t1).rank);
        }
    }
}
