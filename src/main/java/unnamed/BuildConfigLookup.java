/*
 * Looks up the shell build config contract through Koin when invoked, for the market config holder
 * given at construction.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import kotlin.jvm.internal.Lambda;

public final class BuildConfigLookup extends Lambda implements ResultSupplier {
    public final KoinComponent owner;

    public BuildConfigLookup(MarketConfigHolder obj) {
        super(0);
        this.owner = obj;
    }

    @Override
    public final Object invoke() {
        KoinComponent service = this.owner;
        // A ScopeHolder owner resolves from its own scope, any other owner from Koin's root scope.
        return (service instanceof ScopeHolder ? ((ScopeHolder) service).getScope() : service.getKoin().getScopeRegistry().getRootScope())
                .get(ServiceLoaderHolder.instance.find(ShellBuildConfigContract.class), null, null);
    }
}
