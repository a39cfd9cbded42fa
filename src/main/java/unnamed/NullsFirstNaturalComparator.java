package unnamed;

import java.util.Comparator;

/**
 * Natural order of comparable values (dates), a missing value first.
 */
public final class NullsFirstNaturalComparator implements Comparator<Comparable> {
    @Override
    public final int compare(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
