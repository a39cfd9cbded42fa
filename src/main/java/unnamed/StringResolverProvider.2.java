package unnamed;

/**
 * Lazily looks up the StringResolver for a component.
 */
public final class StringResolverProvider extends LambdaBase implements NoArgFunction {
    public final DependencyComponent component;

    public StringResolverProvider(DependencyComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        // A scoped component resolves from its own scope, so scope-bound bindings win over the
        // root scope.
        DependencyComponent component = this.component;
        // Resolve from the component's own scope when it has one, else from the root scope.
        return (component instanceof ScopedDependencyComponent
                        ? ((ScopedDependencyComponent) component).getScope()
                        : component.getContainer().registry.rootScope)
                .get(null, ServiceLoaderHolder.factory.getOrCreateKotlinClass(StringResolver.class), null);
    }
}
