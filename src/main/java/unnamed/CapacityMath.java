/*
 * Two small collection helpers: one turns an entry count into a hash map capacity, and the other
 * wraps one pair in an immutable single-entry map.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public class CapacityMath {
    // Capacity a hash map needs to hold the given number of entries at a 0.75 load factor.
    public static int nextCapacity(int currentCapacity) {
        int result = currentCapacity;
        // Negative counts skip every branch and come back unchanged.
        if (currentCapacity >= 0) {
            if (currentCapacity < 3) {
                // Counts below 3 grow by one, so 2 becomes 3.
                ++currentCapacity;
            } else if (currentCapacity < 1073741824) {
                // From 3 up to 2^30 − 1 the count is divided by the load factor, one is added, and
                // the result is truncated. For example, 12 gives 12 / 0.75 + 1 = 17.
                currentCapacity = (int)((float)currentCapacity / 0.75F + 1.0F);
            } else if (currentCapacity != Integer.MAX_VALUE) {
                // Counts of 2^30 or more are pinned to Integer.MAX_VALUE, which keeps the float
                // arithmetic above from overflowing.
                currentCapacity = Integer.MAX_VALUE;
            }

            result = currentCapacity;
        }

        return result;
    }

    /**
     * The pair's first value becomes the only key and its second value the only value. A null pair
     * fails the Kotlin null check before any map is built.
     */
    public static <K, V> Map<K, V> singletonMapOf(AnalyticsParam<? extends K, ? extends V> pair) {
        Intrinsics.checkNotNullParameter(pair, "pair");
        Map map = Collections.singletonMap(pair.first, pair.second);
        Intrinsics.checkNotNullExpressionValue(map, "singletonMap(...)");
        return map;
    }
}
