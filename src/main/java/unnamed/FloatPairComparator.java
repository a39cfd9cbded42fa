package unnamed;

import android.util.Pair;

import java.util.Comparator;

/**
 * Compares pairs by their second value as a nullable float.
 */
public final class FloatPairComparator<T> implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        // Throws ClassCastException unless both arguments are Pairs whose second is a Float.
        return kotlin.comparisons.ComparisonsKt.compareValues((Float) ((Pair) o1).second, (Float) ((Pair) o2).second);
    }
}
