/*
 * Resolves the FrnExcentusApi instance through Koin on each invoke. It looks in the component's
 * scope when the component is a ScopeHolder2 and in its Koin root scope otherwise.
 * FuelRewardsClient passes one to LazyFactory.lazy to back its api-service field.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;

/**
 * Api service provider (FrnExcentusApi; the file was ApiServiceProvider.2.java, whose name holds the
 * RewardsRepository provider)
 */
public final class FrnExcentusApiProvider extends Lambda implements ResultSupplier {
    public final KoinComponent component;

    public FrnExcentusApiProvider(KoinComponent dependencyComponent) {
        super(0);
        this.component = dependencyComponent;
    }

    @Override
    public final Object invoke() {
        KoinComponent dependencyComponent = this.component;
        return (dependencyComponent instanceof ScopeHolder2 ? ((ScopeHolder2) dependencyComponent).getScope() : dependencyComponent.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(FrnExcentusApi.class), null, null);
    }
}
