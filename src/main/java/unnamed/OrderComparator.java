/*
 * Comparator whose sortKey picks one of two orders: key 0 orders EncodingState objects by
 * ascending cost, and any other key orders ActivityTransition objects by activity type, then by
 * transition type.
 */
package unnamed;

import java.util.Comparator;

public final class OrderComparator implements Comparator {
    public final int sortKey;

    public OrderComparator(int sortKey) {
        this.sortKey = sortKey;
    }

    @Override
    public final int compare(Object target, Object another) {
        switch (this.sortKey){
            case 0:
                EncodingState state1 = (EncodingState) target;
                EncodingState state2 = (EncodingState) another;
                // The difference is negative when the first cost is smaller; costs 3 and 7 give
                // -4.
                return (state1.cost - state2.cost);
            default:
                ActivityTransition entity1 = (ActivityTransition) target;
                ActivityTransition entity2 = (ActivityTransition) another;
                Preconditions.checkNotNull(entity1);
                Preconditions.checkNotNull(entity2);
                // Explicit comparisons give -1, 1 or 0; equal activity types 2 and 2 with
                // transition types 1 and 0 give 1.
                if (entity1.activityType != entity2.activityType) {
                    return entity1.activityType < entity2.activityType ? -1 : 1;
                }
                return entity1.transitionType != entity2.transitionType
                        ? (entity1.transitionType < entity2.transitionType ? -1 : 1)
                        : 0;
        }
    }
}
