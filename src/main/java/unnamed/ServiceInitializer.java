/*
 * Initialization hook with two implementations: one does nothing, and the other finds
 * ServiceProvider implementations through ServiceLoader and registers each one. The static flag
 * and reference are shared by the whole hierarchy and start as false and empty.
 */
package unnamed;

import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ServiceInitializer {
    public static final AtomicBoolean initialized;
    public static final AtomicReference<ServiceInitializer> current;

    public static final class NoOpInitializer extends ServiceInitializer {
        @Override
        public final void initialize() {
        }
    }

    public static final class ServiceLoaderInitializer extends ServiceInitializer {
        @Override
        public final void initialize() {
            // Providers are looked up through ServiceProvider's own class loader, not the thread's
            // context loader.
            Iterator<ServiceProvider> providers = ServiceLoader.load(ServiceProvider.class, ServiceProvider.class.getClassLoader()).iterator();
            while (providers.hasNext()) {
                try {
                    // Only errors thrown by next or register are caught, so one raised by hasNext
                    // propagates.
                    ServiceProvider.register(providers.next());
                } catch (ServiceConfigurationError e) {
                    // Providers blocked by a security manager are skipped.
                    if (!(e.getCause() instanceof SecurityException)) {
                        throw e;
                    }
                }
            }
        }
    }

    static {
        new NoOpInitializer();
        initialized = new AtomicBoolean(false);
        current = new AtomicReference<>();
    }

    public abstract void initialize();
}
