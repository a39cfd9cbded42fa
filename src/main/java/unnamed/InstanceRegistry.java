/*
 * Holds a Koin runtime together with an empty ConcurrentHashMap of instances and an empty HashMap
 * of factories keyed by Integer; the constructor rejects a null runtime.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class InstanceRegistry {
    public final KoinRuntime koin;
    public final ConcurrentHashMap instances;
    public final HashMap<Integer, InstanceFactory<?>> factories;

    public InstanceRegistry(KoinRuntime koin) {
        Preconditions3.checkNotNullParameter(koin, "_koin");
        this.koin = koin;
        this.instances = new ConcurrentHashMap<>();
        this.factories = new HashMap<>();
    }
}
