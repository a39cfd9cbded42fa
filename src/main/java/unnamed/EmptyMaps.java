package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/**
 * The shared empty, read-only map (Kotlin's EmptyMap), under the names the callers use.
 */
public final class EmptyMaps {
    public static final Map INSTANCE = MapsKt.emptyMap();
    public static final Map EMPTY = INSTANCE;
    public static final Map instance = INSTANCE;
    public static final Map EMPTY_MAP = INSTANCE;
}
