/*
 * Orders values by the declaration order of their AppTourType constants, so every value compared
 * must be an AppTourType.
 */
package unnamed;

import com.telnono.fireblade.domain.model.apptours.AppTourType;

import java.util.Comparator;

public final class AppTourTypeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t1, T t2) {
        return ReflectionHelper.compareValues(((AppTourType) t1).ordinal(), ((AppTourType) t2).ordinal());
    }
}
