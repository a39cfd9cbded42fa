/*
 * Static pass-throughs to Kotlin's array and collection helpers, plus a few list builders. Many
 * names forward to one another, and no state is kept.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collection helpers (kotlin.collections) under the names their callers use.
 */
public class CollectionUtils {
    protected CollectionUtils() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        // Empty varargs give Kotlin's shared empty list; otherwise the list is a fixed-size view
        // backed by the varargs array.
        return elements.length > 0 ? ArraysKt.asList(elements) : CollectionsKt.emptyList();
    }

    @SafeVarargs
    public static <T> List<T> collectionOf(T... elements) {
        return listOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> asList(T... elements) {
        return ArraysKt.asList(elements);
    }

    public static <T> List<T> toList(T[] elements) {
        return ArraysKt.toList(elements);
    }

    public static <T> ArrayList<T> toArrayList(T[] elements) {
        // Copies into a fresh ArrayList, so the result can grow and later writes to the array do
        // not show in it.
        return new ArrayList<>(Arrays.asList(elements));
    }

    @SafeVarargs
    public static <T> List<T> immutableListOf(T... elements) {
        // The array is cloned before wrapping, so later writes to the caller's array do not reach
        // the list, and the wrapper rejects changes with UnsupportedOperationException.
        return Collections.unmodifiableList(Arrays.asList(elements.clone()));
    }

    public static <T> List<T> flatten(Iterable<? extends Iterable<? extends T>> lists) {
        return CollectionsKt.flatten(lists);
    }

    public static int getLastIndex(List<?> list) {
        // An empty list gives -1.
        return list.size() - 1;
    }

    /** The size of a collection, or 10 for another iterable (the initial capacity Kotlin uses). */
    public static int collectionSizeOrDefault(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }

    public static int initialCapacity(Iterable<?> iterable) {
        return collectionSizeOrDefault(iterable);
    }

    public static int size(Iterable<?> iterable) {
        return collectionSizeOrDefault(iterable);
    }

    public static int sizeOrDefault(Iterable<?> iterable) {
        return collectionSizeOrDefault(iterable);
    }

    public static int sizeOf(Iterable<?> iterable) {
        return collectionSizeOrDefault(iterable);
    }

    public static void throwIndexOverflow() {
        // Kotlin's helper always throws an ArithmeticException, so this call never returns
        // normally.
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }
}
