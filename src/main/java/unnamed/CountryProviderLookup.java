/*
 * Zero-argument supplier that resolves the CountryProvider instance from Koin when invoked. It
 * uses the component's own scope when it is a ScopeHolder2, and the root scope otherwise.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;

public final class CountryProviderLookup extends Lambda implements ResultSupplier {
    public final KoinComponent component;

    public CountryProviderLookup(KoinComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        KoinComponent component = this.component;
        return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                .get(ServiceLoaderHolder.instance.classOf(CountryProvider.class), null, null);
    }
}
