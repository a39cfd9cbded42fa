/*
 * Orders AnalyticsParam objects by their values, which must be Integers; any other element or
 * value type fails the cast with ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public final class IntegerKeyComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        AnalyticsParam analyticsParam = (AnalyticsParam) obj;
        AnalyticsParam analyticsParam2 = (AnalyticsParam) obj2;
        Integer num = (Integer) analyticsParam.value;
        Integer num2 = (Integer) analyticsParam2.value;
        return ComparisonUtils.compareValues(num, num2);
    }
}
