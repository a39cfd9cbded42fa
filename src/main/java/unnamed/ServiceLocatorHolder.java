/*
 * Keeps one process-wide lazy lookup of the StringResolver from dependency injection, run on first
 * access and reused afterwards.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;

/**
 * The holder for the string resolver service
 */
public final class ServiceLocatorHolder implements KoinComponent {

    /**
     * The string resolver, looked up lazily
     */
    public static final LazyValue geService;

    static {
        // The lookup runs through this instance, so it uses the global Koin from getKoin unless
        // the holder is scoped.
        ServiceLocatorHolder holder = new ServiceLocatorHolder();
        final class StringResolverLookup extends Lambda implements NoArgFunction {
            public StringResolverLookup() {
                super(0);
            }

            @Override
            public final Object invoke() {
                KoinComponent component = (KoinComponent) holder;
                return (component instanceof ScopedComponent ? ((ScopedComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(ClassReflection.factory.kotlinClass(StringResolver.class), null, null);
            }
        }
        // Synchronized mode makes concurrent first reads resolve the service once and share it.
        // The lookup does not run during class loading, only when geService's value is first read.
        geService = Lazies.create(LazyThreadSafetyMode.SYNCHRONIZED, new StringResolverLookup());
    }

    /** {@inheritDoc} */
    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
