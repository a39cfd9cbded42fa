package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;

/**
 * Static config provider
 */
public final class StaticConfigProvider extends LambdaBase implements ResultSupplier {
    public final DependencyComponent component;

    public StaticConfigProvider(DependencyComponent dependencyComponent) {
        super(0);
        this.component = dependencyComponent;
    }

    @Override
    public final Object invoke() {
        DependencyComponent dependencyComponent = this.component;
        return (dependencyComponent instanceof ScopeHolder2 ? ((ScopeHolder2) dependencyComponent).getScope() : dependencyComponent.getContainer().scopeRegistry.rootScope).get(null, ServiceLoaderHolder.instance.getOrCreateKotlinClass(StaticConfigurationContract.class), null);
    }
}
