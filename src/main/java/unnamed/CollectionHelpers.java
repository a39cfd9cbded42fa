package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Kotlin collection functions under the names the code calls them by.
 */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static <T extends Comparable<? super T>> List<T> sorted(Iterable<? extends T> iterable) {
        return CollectionsKt.sorted(iterable);
    }

    public static <T> boolean containsElement(T[] array, T element) {
        return ArraysKt.contains(array, element);
    }
}
