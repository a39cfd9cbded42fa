/*
 * Resolves a StringResolver from Koin once and hands the cached instance to callers of
 * getLocationService. The static initializer builds a LazyValue in SYNCHRONIZED mode whose
 * initializer takes a scope from this class as a KoinComponent and gets the StringResolver from
 * it. getKoin supplies the global Koin, so Koin must already be started before the first
 * getLocationService call.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.component.KoinComponent;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;

public final class LocationServiceLocator implements KoinComponent {
    public static final LazyValue serviceLazy;

    public static StringResolver getLocationService() {
        return (StringResolver) serviceLazy.getValue();
    }

    static {
        // This instance exists only so the initializer has a KoinComponent to take the scope from.
        LocationServiceLocator locator = new LocationServiceLocator();

        final class ServiceLocatorInit extends Lambda implements ResultSupplier {
            ServiceLocatorInit() {
                super(0);
            }

            @Override
            public final Object invoke() {
                KoinComponent component = locator;
                // Scoped components resolve from their own scope, others from the root scope
                return (component instanceof KoinScopeComponent
                        ? ((KoinScopeComponent) component).getScope()
                        : component.getKoin().getScopeRegistry().getRootScope())
                        .get(ServiceLoaderHolder.instance.getKotlinClass(StringResolver.class), null, null);
            }
        }

        serviceLazy = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLocatorInit());
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
