package unnamed;

import java.util.Comparator;

/** Orders (day of week, hours) pairs by day, Monday (1) first. */
public final class DayOfWeekComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return Integer.compare(((Number) ((AnalyticsParam) a).first).intValue(), ((Number) ((AnalyticsParam) b).first).intValue());
    }
}
