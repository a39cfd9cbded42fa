package unnamed;

public final class StringResolverInitializer extends LambdaBase implements Producer {
    public final DependencyComponent component;

    public StringResolverInitializer(DependencyComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        DependencyComponent source = this.component;
        // A scoped component resolves from its own scope, and any other component falls back to
        // the container's root scope.
        return (source instanceof ScopedComponent ? ((ScopedComponent) source).getScope() : source.getContainer().registry.rootScope)
                .resolve(null, ServiceLoaderHolder.instance.toKClass(StringResolver.class), null);
    }
}
