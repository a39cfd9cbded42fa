/*
 * Abstract registry sharing one static set of entries, with an empty Default subclass.
 */
package unnamed;

import java.util.HashSet;

public abstract class Registry {

    public static final HashSet entries = new HashSet<>();

    public static final class Default extends Registry {
    }
}
