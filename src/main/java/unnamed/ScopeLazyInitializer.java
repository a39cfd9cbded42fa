package unnamed;

public final class ScopeLazyInitializer extends LambdaBase implements ResultSupplier {
    public final Uz0 component;

    public ScopeLazyInitializer(Uz0 koinComponent) {
        super(0);
        this.component = koinComponent;
    }

    @Override
    public final Object invoke() {
        Uz0 koinComponent = this.component;
        // Prefers the component's own scope when it has one. Otherwise it resolves StringResolver
        // from the scope reached through Hb().
        return (koinComponent instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent).getScope() : koinComponent.Hb().a.b).get(ServiceLoaderHolder.instance.kotlinClass(StringResolver.class), null, null);
    }
}
