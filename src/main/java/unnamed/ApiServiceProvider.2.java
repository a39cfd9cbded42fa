package unnamed;

/**
 * Api service provider
 */
public final class ApiServiceProvider extends LambdaBase implements ResultSupplier {
    public final DependencyComponent component;

    public ApiServiceProvider(DependencyComponent dependencyComponent) {
        // Zero is passed to the superclass as the number of invoke arguments.
        super(0);
        this.component = dependencyComponent;
    }

    @Override
    public final Object invoke() {
        DependencyComponent dependencyComponent = this.component;
        return (dependencyComponent instanceof ScopeHolder2 ? ((ScopeHolder2) dependencyComponent).getScope() : dependencyComponent.getContainer().scopeRegistry.rootScope).get(null, ServiceLoaderHolder.instance.getOrCreateKotlinClass(FrnExcentusApi.class), null);
    }
}
