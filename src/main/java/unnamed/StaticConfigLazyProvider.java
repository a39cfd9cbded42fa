package unnamed;

import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import kotlin.jvm.internal.Lambda;

/**
 * Mini lazy of Koin mechanism.
 */
public final class StaticConfigLazyProvider extends Lambda implements ResultSupplier {
    public final KoinComponent owner;

    public StaticConfigLazyProvider(KoinComponent owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // The configuration contract is resolved on each invoke; any caching is left to the
        // caller.
        KoinComponent owner = this.owner;

        // Resolve from the owner's own scope when it has one, otherwise from the root scope.
        return (owner instanceof ScopeHolder2
                ? ((ScopeHolder2) owner).getScope()
                : owner.getKoin().getScopeRegistry().getRootScope())
                .get(ServiceLoaderHolder.instance.createKotlinClass(StaticConfigurationContract.class), null, null);
    }
}
