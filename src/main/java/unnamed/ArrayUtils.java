package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's array functions (kotlin.collections.ArraysKt) under the name the code calls them by.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> boolean contains(T[] array, T element) {
        return ArraysKt.contains(array, element);
    }

    public static <T> List<T> toMutableList(T[] array) {
        return ArraysKt.toMutableList(array);
    }

    /**
     * joinToString with Kotlin's default-argument mask: bit 1 separator, 2 prefix, 4 postfix, 32
     * transform take their defaults when set.
     */
    public static <T> String joinToString(T[] array, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                          Function1<? super T, ? extends CharSequence> transform, int mask) {
        return ArraysKt.joinToString(array, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
