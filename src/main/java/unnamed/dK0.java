package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Kotlin's mapOf(vararg pairs) under the shrinker's name.
 */
public final class dK0 {
    private dK0() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> q(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
