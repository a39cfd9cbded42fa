package unnamed;

/**
 * Resolves BeaconCarWashRepository from the component's own scope when it has one, otherwise from
 * the root scope.
 */
public final class BeaconCarWashViewModel2$RepositorySupplier extends LambdaBase implements ResultSupplier {
    public final InjectionComponent component;

    public BeaconCarWashViewModel2$RepositorySupplier(InjectionComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        InjectionComponent component = this.component;
        return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().scopeRegistry.rootScope)
                .get(null, ClassReflection.factory.kotlinClass(BeaconCarWashRepository.class), null);
    }
}
