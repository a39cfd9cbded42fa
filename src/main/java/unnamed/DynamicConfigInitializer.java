/*
 * Zero-argument initializer for a lazy value that resolves the dynamic configuration contract from
 * Koin on behalf of the component it holds.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import kotlin.jvm.internal.Lambda;

/**
 * Initializer for dynamic configuration.
 */
public final class DynamicConfigInitializer extends Lambda implements ResultSupplier {
    public final KoinComponent component;

    public DynamicConfigInitializer(KoinComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        KoinComponent component = this.component;
        // Uses the component's own scope if it holds one, else its Koin root scope; no qualifier
        // or parameters are passed.
        return (component instanceof ScopeHolder2
                ? ((ScopeHolder2) component).getScope()
                : component.getKoin().getScopeRegistry().getRootScope())
                .get(ServiceLoaderHolder.instance.find(DynamicConfigurationContract.class), null, null);
    }
}
