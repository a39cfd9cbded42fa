package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract;

/**
 * Language market provider
 */
public final class LanguageMarketProvider extends LambdaBase implements ResultSupplier {
    public final DependencyComponent component;

    public LanguageMarketProvider(DependencyComponent dependencyComponent) {
        super(0);
        this.component = dependencyComponent;
    }

    @Override
    public final Object invoke() {
        DependencyComponent dependencyComponent = this.component;
        return (dependencyComponent instanceof ScopeHolder2 ? ((ScopeHolder2) dependencyComponent).getScope() : dependencyComponent.getContainer().scopeRegistry.rootScope).get(null, ServiceLoaderHolder.instance.getOrCreateKotlinClass(LanguageMarketTagContract.class), null);
    }
}
