package unnamed;

import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;

/**
 * Supplier for LoyaltyChecker.sessionLazy. It resolves DeviceClockSource from the component's own scope
 * when it has one, otherwise from the root scope.
 */
public final class SessionLazyInitializer
        extends Lambda implements ResultSupplier {
    public final KoinComponent component;


    public SessionLazyInitializer(LoyaltyChecker checker) {
        super(0);
        this.component = checker;
    }

    @Override
    public final Object invoke() {
        return (DeviceClockSource) (component instanceof ScopedComponent ? ((ScopedComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                .get(ServiceLoaderHolder.INSTANCE.kotlinClass(DeviceClockSource.class), null, null);
    }
}
