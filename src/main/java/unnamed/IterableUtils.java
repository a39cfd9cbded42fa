package unnamed;

import java.util.Collection;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

/**
 * Size and random pick of a collection (Kotlin's collection functions).
 */
public final class IterableUtils {
    private IterableUtils() {
    }

    public static int sizeOf(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }

    public static int size(Iterable<?> iterable) {
        return sizeOf(iterable);
    }

    public static <T> T random(Iterable<? extends T> iterable) {
        return CollectionsKt.random((Collection<? extends T>) iterable, Random.Default);
    }
}
