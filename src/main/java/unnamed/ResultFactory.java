package unnamed;

import java.util.Map;
import java.util.Set;

public final class ResultFactory implements InstanceFactory {

    /**
     * Builds a map holding one key and value pair.
     */
    public static Map mapOf(String key, String value) {
        return MapUtils.mapOf(new ValuePair<>(key, value));
    }

    @Override
    public Object create(InstanceContext context) {
        Set headers = context.getAll(QualifiedKey.forType(HeaderPair.class));
        // Lazily create the shared registry once
        SharedRegistry registry = SharedRegistry.instance;
        // Double-checked creation: the second read inside the lock stops two threads from each
        // making a registry. Every provider built here shares it.
        if (registry == null) {
            synchronized (SharedRegistry.class) {
                registry = SharedRegistry.instance;
                if (registry == null) {
                    registry = new SharedRegistry();
                    SharedRegistry.instance = registry;
                }
            }
        }
        return new HeaderLineProvider(headers, registry);
    }
}
