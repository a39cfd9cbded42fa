/*
 * A no-argument lambda that resolves the StaticConfigurationContract from Koin. A component that
 * is a ScopeHolder2 uses its own scope; any other component uses the root scope of its Koin
 * instance.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import kotlin.jvm.internal.Lambda;

public final class ScopeProvider extends Lambda implements ResultSupplier {
    public final KoinComponent component;

    public ScopeProvider(KoinComponent koinComponent) {
        super(0);
        this.component = koinComponent;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.component;
        // The scope is chosen on each invocation. Wrapped in a lazy, as in
        // GooglePayReadinessChecker, this happens only once.
        Scope scope = koinComponent instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope();
        // With no qualifier and no parameters, this resolves the unqualified definition of the
        // contract.
        return scope.get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(StaticConfigurationContract.class), null, null);
    }
}
