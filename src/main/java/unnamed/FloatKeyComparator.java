/*
 * Orders AnalyticsParam items by their value cast to Float, using compareValues, which places null
 * values first.
 */
package unnamed;

import java.util.Comparator;

/**
 * Compares items by their Float value.
 */
public final class FloatKeyComparator<T> implements Comparator {

    @Override
    public final int compare(Object t, Object t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues((Float) ((AnalyticsParam) t).value, (Float) ((AnalyticsParam) t2).value);
    }
}
