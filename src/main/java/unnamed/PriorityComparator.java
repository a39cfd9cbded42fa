/*
 * Orders tutorial videos by their priority value, lowest first.
 */
package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.TutorialVideos;

import java.util.Comparator;

public final class PriorityComparator<T> implements Comparator {
    public int compare(Object first, Object second) {
        TutorialVideos it = (TutorialVideos)first;
        Integer firstPriority = it.getPriority();
        it = (TutorialVideos)second;
        Integer secondPriority = it.getPriority();
        // With Kotlin's compareValues, a null priority sorts before any number and two nulls
        // compare equal.
        return kotlin.comparisons.ComparisonsKt.compareValues(firstPriority, secondPriority);
    }
}
