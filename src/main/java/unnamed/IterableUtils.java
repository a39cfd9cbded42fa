package unnamed;

import java.util.Collection;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

/**
 * Random pick of a collection (Kotlin's collection functions).
 */
public final class IterableUtils {
    private IterableUtils() {
    }

    public static <T> T random(Iterable<? extends T> iterable) {
        return CollectionsKt.random((Collection<? extends T>) iterable, Random.Default);
    }
}
