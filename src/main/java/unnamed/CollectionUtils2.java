package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collection size helpers (collectionSizeOrDefault) and flatten, under the app's name.
 * The size helpers give an ArrayList capacity: the size of a collection, else 10.
 */
public final class CollectionUtils2 {

    public static int collectionSizeOrDefault(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }

    public static int sizeOrDefault(Iterable<?> iterable) {
        return collectionSizeOrDefault(iterable);
    }

    public static int sizeOf(Iterable<?> iterable) {
        return collectionSizeOrDefault(iterable);
    }

    public static int size(Iterable<?> iterable) {
        return collectionSizeOrDefault(iterable);
    }

    public static int capacityOf(Iterable<?> iterable) {
        return collectionSizeOrDefault(iterable);
    }

    public static int collectionSize(Iterable<?> iterable) {
        return collectionSizeOrDefault(iterable);
    }

    public static int count(Iterable<?> iterable) {
        return collectionSizeOrDefault(iterable);
    }

    public static int estimateSize(Iterable<?> iterable) {
        return collectionSizeOrDefault(iterable);
    }

    public static int m(Iterable<?> iterable) {
        return collectionSizeOrDefault(iterable);
    }

    public static <T> List<T> flatten(Iterable<? extends Iterable<? extends T>> iterable) {
        return CollectionsKt.flatten(iterable);
    }
}
