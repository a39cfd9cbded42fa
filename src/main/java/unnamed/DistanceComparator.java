package unnamed;

import java.util.Comparator;

/**
 * Compares the distance fields of two stations.
 * @param <T> The type of objects being compared
 */
public final class DistanceComparator<T> implements Comparator {
    /**
     * Compares two stations based on their distance values.
     * @param a The first station
     * @param b The second station
     * @return The comparison result
     */
    @Override
    public final int compare(Object a, Object b) {
        // A station without travel info compares with a null distance; the order of nulls against
        // values is left to compareNullable.
        TravelInfo firstInfo = ((Station) a).distanceInfo;
        Long first = firstInfo != null ? firstInfo.distanceValue : null;
        TravelInfo secondInfo = ((Station) b).distanceInfo;
        Long second = secondInfo != null ? secondInfo.distanceValue : null;
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
