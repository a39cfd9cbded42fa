/*
 * Looks up the LanguageMarketTagContract through Koin on each invoke, using the component's scope
 * when it is a ScopeHolder2 and the root scope of its Koin instance otherwise. FuelRewardsClient
 * uses the result to fill the market parameter of its analytics events.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract;
import kotlin.jvm.internal.Lambda;

/**
 * Language market provider
 */
public final class LanguageMarketProvider extends Lambda implements ResultSupplier {
    public final KoinComponent component;

    public LanguageMarketProvider(KoinComponent dependencyComponent) {
        super(0);
        this.component = dependencyComponent;
    }

    @Override
    public final Object invoke() {
        KoinComponent dependencyComponent = this.component;
        return (dependencyComponent instanceof ScopeHolder2 ? ((ScopeHolder2) dependencyComponent).getScope() : dependencyComponent.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(LanguageMarketTagContract.class), null, null);
    }
}
