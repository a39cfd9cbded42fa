/*
 * Pairs an item-creating factory with an initially empty HashMap; both are fixed at construction.
 */
package unnamed;

import java.util.HashMap;

public final class FactoryCache {

    public interface Factory {
        CachedItem create();
    }

    public final HashMap cache = new HashMap<>();
    public final Factory factory;

    public FactoryCache(Factory factory) {
        this.factory = factory;
    }
}
