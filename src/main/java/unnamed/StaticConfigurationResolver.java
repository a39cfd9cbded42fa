package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;

public final class StaticConfigurationResolver extends LambdaBase implements ResultSupplier {

    public final InjectionComponent component;

    public StaticConfigurationResolver(InjectionComponent component) {
        super(0);
        this.component = component;
    }

    /**
     * Resolves StaticConfigurationContract from the component's own scope when it is a
     * ScopeHolder2, otherwise from the Koin root scope.
     */
    public final Object invoke() {
        InjectionComponent component = this.component;
        return (component instanceof ScopeHolder2 ? ((ScopeHolder2)component).getScope() : component.getKoin().scopeRegistry.rootScope)
                .get(null, ServiceLoaderHolder.instance.kotlinClass(StaticConfigurationContract.class), null);
    }
}
