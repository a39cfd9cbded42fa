package unnamed;

/**
 * Resolves DeviceDataSource, using the component scope if present, else root.
 */
public final class SessionProviderFactory extends LambdaBase implements ValueSupplier {
    public final InjectionComponent koinComponent;

    public SessionProviderFactory(InjectionComponent koinComponent) {
        super(0);
        this.koinComponent = koinComponent;
    }

    @Override
    public final Object invoke() {
        InjectionComponent it = this.koinComponent;
        return (it instanceof ScopeHolder ? ((ScopeHolder) it).getScope() : it.getKoin().scopeRegistry.rootScope).get(null, KotlinReflection.factory.getOrCreateKotlinClass(DeviceDataSource.class), null);
    }
}
