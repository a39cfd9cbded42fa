package unnamed;

public final class ScopeResolver extends LambdaBase implements NullaryFunction {
    public final int kind;
    public final DependencyComponent owner;

    /**
     * Kinds 3 and 4 use fixed components; every other kind uses GlobalComponent.
     */
    public ScopeResolver(int kind) {
        super(0);
        this.kind = kind;
        switch (kind) {
            case 3:
                this.owner = SharedComponent.INSTANCE;
                return;
            case 4:
                this.owner = AppComponent.INSTANCE;
                return;
            default:
                this.owner = GlobalComponent.INSTANCE;
                return;
        }
    }

    public ScopeResolver(DependencyComponent of, int kind) {
        super(0);
        this.kind = kind;
        this.owner = of;
    }

    /**
     * Resolves the dependency from the owner's own scope, or from the root scope when it has none.
     */
    @Override
    public final Object invoke() {
        // Kind 0 resolves CoreDependency; every other kind resolves SharedDependency through the
        // same scope lookup.
        switch (this.kind) {
            case 0:
                {
                    DependencyComponent owner = this.owner;
                    // A component with no scope of its own falls back to the container's root
                    // scope.
                    return (owner instanceof ScopedDependencyComponent ? ((ScopedDependencyComponent) owner).getScope() : owner.getContainer().scopeRegistry.rootScope).resolve(null, ClassReferenceFactory.INSTANCE.classOf(CoreDependency.class), null);
                }
            case 1:
                {
                    DependencyComponent owner = this.owner;
                    return (owner instanceof ScopedDependencyComponent ? ((ScopedDependencyComponent) owner).getScope() : owner.getContainer().scopeRegistry.rootScope).resolve(null, ClassReferenceFactory.INSTANCE.classOf(SharedDependency.class), null);
                }
            case 2:
                {
                    DependencyComponent owner = this.owner;
                    return (owner instanceof ScopedDependencyComponent ? ((ScopedDependencyComponent) owner).getScope() : owner.getContainer().scopeRegistry.rootScope).resolve(null, ClassReferenceFactory.INSTANCE.classOf(SharedDependency.class), null);
                }
            case 3:
                {
                    DependencyComponent owner = this.owner;
                    return (owner instanceof ScopedDependencyComponent ? ((ScopedDependencyComponent) owner).getScope() : owner.getContainer().scopeRegistry.rootScope).resolve(null, ClassReferenceFactory.INSTANCE.classOf(SharedDependency.class), null);
                }
            default:
                {
                    DependencyComponent owner = this.owner;
                    return (owner instanceof ScopedDependencyComponent ? ((ScopedDependencyComponent) owner).getScope() : owner.getContainer().scopeRegistry.rootScope).resolve(null, ClassReferenceFactory.INSTANCE.classOf(SharedDependency.class), null);
                }
        }
    }

}
