/*
 * Base class holding an insertion-ordered entries map; EmptyRegistry is its shared singleton
 * subclass.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class Registry2 {
    public final LinkedHashMap entries = new LinkedHashMap<>();

    public static final class EmptyRegistry extends Registry2 {
        public static final EmptyRegistry INSTANCE = new EmptyRegistry();
    }
}
