/*
 * Exposes a lazily resolved StringResolver from Koin. The static initializer builds a synchronized
 * lazy value whose supplier asks this instance's Koin for the resolver. getKoin reads the global
 * context, so Koin must be started before geService is first read.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;

public final class GeServiceLocator implements KoinComponent {
    public static final LazyValue geService;

    static {
        GeServiceLocator instance = new GeServiceLocator();
        final class ResolveGeService extends Lambda implements ResultSupplier {
            public ResolveGeService() {
                super(0);
            }

            // Resolves StringResolver from the component's own scope, or from the root scope if it has none.
            @Override
            public final Object invoke() {
                KoinComponent component = instance;
                return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.getClassReference(StringResolver.class), null, null);
            }
        }
        // SYNCHRONIZED mode lets only one thread run the resolution, and later reads reuse the
        // cached result.
        geService = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new ResolveGeService());
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
