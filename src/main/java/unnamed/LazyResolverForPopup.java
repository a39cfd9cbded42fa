/*
 * Zero-argument lambda that createPopupModel wraps in a lazy value: invoke fetches StringResolver
 * from Koin, from the component's scope if it is a ScopeHolder2, else from its Koin's root scope.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;

public final class LazyResolverForPopup extends Lambda implements ResultSupplier {
    public final KoinComponent $component;

    public LazyResolverForPopup(KoinComponent koinComponent) {
        super(0);
        this.$component = koinComponent;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.$component;
        return (koinComponent instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(StringResolver.class), null, null);
    }
}
