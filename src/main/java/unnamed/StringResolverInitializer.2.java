package unnamed;

/**
 * Lazy initializer that resolves the StringResolver from the component's own scope when it has
 * one, otherwise from the root scope.
 */
public final class StringResolverInitializer extends LambdaBase implements ResultSupplier {
    public final DependencyComponent component;

    public StringResolverInitializer(EvStationStrings evStationStrings) {
        super(0);
        this.component = evStationStrings;
    }

    @Override
    public final Object invoke() {
        DependencyComponent dependencyComponent = this.component;
        return ((dependencyComponent instanceof ScopeHolder ? ((ScopeHolder) dependencyComponent).getScope() : dependencyComponent.getKoin().registry.rootScope)).resolve(null, ServiceLoaderHolder.instance.kotlinClass(StringResolver.class), null);
    }
}
