package unnamed;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

/**
 * Kotlin's list copy (kotlin.collections) under the app's name.
 */
public final class ListUtils3 {
    public static <T> ArrayList<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toCollection(iterable, new ArrayList<T>());
    }
}
