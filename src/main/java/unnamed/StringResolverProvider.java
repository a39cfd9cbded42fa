/*
 * Supplier that fetches the unqualified StringResolver from the component's own scope, or from its
 * Koin root scope when the component holds none. The lookup runs again on every invoke.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;

public final class StringResolverProvider extends Lambda implements ResultSupplier {
    public final KoinComponent component;

    public StringResolverProvider(KoinComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        KoinComponent request = this.component;
        return (request instanceof ScopeHolder2 ? ((ScopeHolder2) request).getScope() : request.getScopeContext().koin.scope).get(ServiceLoaderHolder.instance.getKotlinClass(StringResolver.class), null, null);
    }
}
