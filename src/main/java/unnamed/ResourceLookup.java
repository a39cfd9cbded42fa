package unnamed;

/**
 * Resolves a StringResolver from the component's scope when it has one, otherwise from the
 * container's root scope.
 */
public final class ResourceLookup extends LambdaBase implements ResultSupplier {
    public final DependencyComponent component;

    public ResourceLookup(DependencyComponent component) {
        // Zero is the number of parameters the invoke function takes.
        super(0);
        this.component = component;
    }

    @Override // unnamed.ResultSupplier
    public final Object invoke() {
        DependencyComponent component = this.component;
        return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getContainer().registry.rootScope).resolve(null, ServiceLoaderHolder.FACTORY.classReference(StringResolver.class), null);
    }
}
