package unnamed;

/**
 * Analytics service Provider
 */
public final class AnalyticsProvider extends LambdaBase implements ResultSupplier {
    public final DependencyComponent component;

    public AnalyticsProvider(DependencyComponent dependencyComponent) {
        super(0);
        this.component = dependencyComponent;
    }

    @Override
    public final Object invoke() {
        DependencyComponent dependencyComponent = this.component;
        return (dependencyComponent instanceof ScopeHolder2 ? ((ScopeHolder2) dependencyComponent).getScope() : dependencyComponent.getContainer().scopeRegistry.rootScope).get(null, ServiceLoaderHolder.instance.getOrCreateKotlinClass(AnalyticsService.class), null);
    }
}
