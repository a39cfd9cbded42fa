package unnamed;

import java.util.Collection;

/**
 * The size of a collection, or 10 for an iterable of unknown size (used to presize lists).
 */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int sizeOrDefault(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable) {
        return sizeOrDefault(iterable);
    }

    public static int collectionSize(Iterable<?> iterable) {
        return sizeOrDefault(iterable);
    }

    public static int defaultCapacity(Iterable<?> iterable) {
        return sizeOrDefault(iterable);
    }
}
