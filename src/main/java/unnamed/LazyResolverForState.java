/*
 * Zero-argument lambda that withStationInfo wraps in a lazy value: invoke fetches StringResolver
 * from Koin, taking the component's scope when it is a ScopeHolder2 and the root scope otherwise.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;

public final class LazyResolverForState extends Lambda implements ResultSupplier {
    public final KoinComponent $component;

    public LazyResolverForState(KoinComponent koinComponent) {
        super(0);
        this.$component = koinComponent;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.$component;
        return (koinComponent instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(StringResolver.class), null, null);
    }
}
