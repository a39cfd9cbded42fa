/*
 * create gathers every HeaderPair instance in the container and pairs them with one process-wide
 * SharedRegistry2 in a new HeaderLineProvider. mapOf wraps one key and value as an AnalyticsParam
 * in a single-entry map.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class ResultFactory implements ContainerFactory {

    public static Map mapOf(String key, String value) {
        return CapacityMath.singletonMapOf(new AnalyticsParam<>(key, value));
    }

    @Override
    public Object create(DependencyContainer context) {
        Set headers = context.getAllInstances(QualifiedKey.forType(HeaderPair.class));
        // Lazily create the shared registry once
        SharedRegistry2 registry = SharedRegistry2.instance;
        if (registry == null) {
            // The second read under the lock keeps two threads from each creating a registry.
            synchronized (SharedRegistry2.class) {
                registry = SharedRegistry2.instance;
                if (registry == null) {
                    registry = new SharedRegistry2();
                    SharedRegistry2.instance = registry;
                }
            }
        }
        return new HeaderLineProvider(headers, registry);
    }
}
