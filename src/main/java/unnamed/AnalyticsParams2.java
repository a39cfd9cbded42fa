package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds maps from key-value pairs (Kotlin's mapOf, plus and toMap under the app's names): the
 * maps keep the order the pairs were given in, and a later pair wins over an earlier one with the
 * same key.
 */
public final class AnalyticsParams2 {

    private AnalyticsParams2() {
    }

    @SafeVarargs
    public static <K, V> LinkedHashMap<K, V> mapOf(AnalyticsParam<? extends K, ? extends V>... pairs) {
        LinkedHashMap<K, V> map = new LinkedHashMap<>();
        for (AnalyticsParam<? extends K, ? extends V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    @SafeVarargs
    public static <K, V> LinkedHashMap<K, V> of(AnalyticsParam<? extends K, ? extends V>... pairs) {
        return mapOf(pairs);
    }

    @SafeVarargs
    public static <K, V> LinkedHashMap<K, V> linkedMapOf(AnalyticsParam<? extends K, ? extends V>... pairs) {
        return mapOf(pairs);
    }

    @SafeVarargs
    public static <K, V> LinkedHashMap<K, V> mutableMapOf(AnalyticsParam<? extends K, ? extends V>... pairs) {
        return mapOf(pairs);
    }

    public static <K, V> LinkedHashMap<K, V> toMap(AnalyticsParam<? extends K, ? extends V>[] pairs) {
        return mapOf(pairs);
    }

    /** The entries of both maps; where a key is in both, the second map's value. */
    public static <K, V> LinkedHashMap<K, V> plus(Map<? extends K, ? extends V> map, Map<? extends K, ? extends V> other) {
        LinkedHashMap<K, V> result = new LinkedHashMap<>(map);
        result.putAll(other);
        return result;
    }

    public static <K, V> LinkedHashMap<K, V> merge(Map<? extends K, ? extends V> map, Map<? extends K, ? extends V> other) {
        return plus(map, other);
    }
}
