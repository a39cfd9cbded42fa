/*
 * Zero-argument lambda that, on every invoke, resolves a StringResolver from the component's scope
 * if it is a ScopedComponent, or else from its Koin root scope.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;

public final class LoyaltyCheckerStringResolverInitializer
        extends Lambda implements ResultSupplier {
    public final KoinComponent component;

    public LoyaltyCheckerStringResolverInitializer(LoyaltyChecker checker) {
        super(0);
        this.component = checker;
    }

    @Override
    public final Object invoke() {
        return (StringResolver) (component instanceof ScopedComponent ? ((ScopedComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                .get(ServiceLoaderHolder.INSTANCE.kotlinClass(StringResolver.class), null, null);
    }
}
