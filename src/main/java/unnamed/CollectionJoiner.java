/*
 * Static pass-throughs to Kotlin's CollectionsKt for joining, combining, slicing, copying and
 * sorting collections. No state is kept, and several names lead to the same call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's collection functions (kotlin.collections.CollectionsKt) under the names the code calls them by.
 */
public final class CollectionJoiner {
    private CollectionJoiner() {
    }

    /** joinToString with the default mask of the compiled call: bit 1 separator, 2 prefix, 4 postfix, 32 transform. */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // A set bit swaps in Kotlin's default for that argument, and an unset bit keeps the
        // caller's value. The limit is always -1 (no truncation), so "..." is never written.
        // Example: [1, 2] with mask 39 (1+2+4+32) gives "1, 2", with no prefix, postfix or
        // transform.
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    public static <T> List<T> concat(Collection<? extends T> first, Iterable<? extends T> second) {
        // Returns a new list holding first's elements followed by second's; neither input is
        // changed.
        return CollectionsKt.plus(first, second);
    }

    public static <T> List<T> plus(Collection<? extends T> first, Iterable<? extends T> second) {
        return CollectionsKt.plus(first, second);
    }

    public static <T> Set<T> union(Iterable<? extends T> first, Iterable<? extends T> second) {
        // The result keeps first's elements in order, then the elements of second not already
        // present; duplicates collapse.
        return CollectionsKt.union(first, second);
    }

    /**
     * The ids of both lists (the market's available amenities or fuels that a station has), as its two callers,
     * AmenityFilter and FuelTypeFilter, map the stations' own ones; a difference gave each station what it lacks.
     */
    public static <T> Set<T> joinWith(Iterable<? extends T> first, Iterable<? extends T> second) {
        // Keeps the elements of first that second also contains, in first's order; e.g. first [1,
        // 2, 3] and second [3, 1] give {1, 3}.
        return CollectionsKt.intersect(first, second);
    }

    public static <T> List<T> take(Iterable<? extends T> iterable, int count) {
        // Returns the first count elements, or all of them when count exceeds the size; a negative
        // count throws IllegalArgumentException.
        return CollectionsKt.take(iterable, count);
    }

    public static <T> List<T> tail(Iterable<? extends T> iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }

    public static <T> T first(List<? extends T> list) {
        // Throws NoSuchElementException on an empty list; firstOrNull below answers null instead.
        return CollectionsKt.first(list);
    }

    public static <T> T firstOf(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T last(List<? extends T> list) {
        // Throws NoSuchElementException on an empty list.
        return CollectionsKt.last(list);
    }

    public static <T> T lastOf(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> T single(Iterable<? extends T> iterable) {
        // Throws when the iterable is empty or has more than one element.
        return CollectionsKt.single(iterable);
    }

    /**
     * Takes the index before the list, the reverse of CollectionsKt's order; an index below 0, or
     * at or past the size, gives null.
     */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> boolean contains(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> List<T> toUnmodifiableList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> List<T> copyList(Collection<? extends T> collection) {
        // Copies into a new mutable list, so changes to the result do not reach the source
        // collection.
        return CollectionsKt.toMutableList(collection);
    }

    public static <T> List<T> copyOf(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    public static <T> ArrayList<T> toArrayList(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static <T> List<T> distinct(Iterable<? extends T> iterable) {
        // Keeps the first occurrence of each equal element, in encounter order.
        return CollectionsKt.distinct(iterable);
    }

    public static <T extends Comparable<? super T>> List<T> sortedCopy(Iterable<? extends T> iterable) {
        // Sorts a copy by natural order; equal elements keep their relative order.
        return CollectionsKt.sorted(iterable);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> List<T> sortedBy(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> List<T> transform(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }
}
