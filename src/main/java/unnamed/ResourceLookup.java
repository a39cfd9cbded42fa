/*
 * Resolves the string resolver from dependency injection when invoked. It uses the component's own
 * scope if the component has one, otherwise the root scope of its Koin container.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;

public final class ResourceLookup extends Lambda implements ResultSupplier {
    public final KoinComponent component;

    public ResourceLookup(KoinComponent component) {
        super(0);
        this.component = component;
    }

    @Override // unnamed.ResultSupplier
    public final Object invoke() {
        KoinComponent component = this.component;
        return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.FACTORY.classReference(StringResolver.class), null, null);
    }
}
