/*
 * A zero-argument lambda that looks up the DynamicConfigurationContract in Koin for the wrapped
 * component.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import kotlin.jvm.internal.Lambda;

public final class DynamicConfigurationLazyResolver extends Lambda implements ResultSupplier {
    public final KoinComponent koinComponent;

    public DynamicConfigurationLazyResolver(KoinComponent testClass) {
        super(0);
        this.koinComponent = testClass;
    }

    @Override
    public final Object invoke() {
        final KoinComponent component = this.koinComponent;
        // Components that are ScopeHolder2 resolve from their own scope; any other component uses
        // the root scope of its Koin instance.
        final Scope scope = component instanceof ScopeHolder2 ?
                ((ScopeHolder2) component).getScope() :
                component.getKoin().getScopeRegistry().getRootScope();
        ServiceLoaderHolder holder = ServiceLoaderHolder.instance;
        // No qualifier and no parameters are passed.
        return scope.get(holder.classReference(DynamicConfigurationContract.class), null, null);
    }
}
