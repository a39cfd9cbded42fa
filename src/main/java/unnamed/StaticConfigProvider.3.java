/*
 * Fetches the StaticConfigurationContract from Koin on each invoke, from the component's scope if
 * the component is a ScopeHolder2 and otherwise from the root scope of its Koin instance.
 * FuelRewardsClient reads the loyalty merchant id from it as the participant id.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import kotlin.jvm.internal.Lambda;

/**
 * Static config provider
 */
public final class StaticConfigProvider extends Lambda implements ResultSupplier {
    public final KoinComponent component;

    public StaticConfigProvider(KoinComponent dependencyComponent) {
        super(0);
        this.component = dependencyComponent;
    }

    @Override
    public final Object invoke() {
        KoinComponent dependencyComponent = this.component;
        return (dependencyComponent instanceof ScopeHolder2 ? ((ScopeHolder2) dependencyComponent).getScope() : dependencyComponent.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(StaticConfigurationContract.class), null, null);
    }
}
