package unnamed;

/**
 * Refresh token reporter provider
 */
public final class RefreshTokenReporterProvider extends LambdaBase implements ResultSupplier {
    public final DependencyComponent component;
    public final NamedQualifier qualifier;

    public RefreshTokenReporterProvider(DependencyComponent dependencyComponent, NamedQualifier qualifier) {
        super(0);
        this.component = dependencyComponent;
        this.qualifier = qualifier;
    }

    @Override
    public final Object invoke() {
        DependencyComponent dependencyComponent = this.component;
        return (dependencyComponent instanceof ScopeHolder2 ? ((ScopeHolder2) dependencyComponent).getScope() : dependencyComponent.getContainer().scopeRegistry.rootScope).get(null, ServiceLoaderHolder.instance.getOrCreateKotlinClass(AnalyticsLogger.class), this.qualifier);
    }
}
