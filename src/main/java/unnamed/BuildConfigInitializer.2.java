package unnamed;

import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;

/**
 * Resolves the build config for a component, preferring its own scope.
 */
public final class BuildConfigInitializer extends LambdaBase implements ResultSupplier {
    public final DependencyComponent component;
    public BuildConfigInitializer(DependencyComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        DependencyComponent owner = this.component;
        // Components without a scope fall back to the container's root scope.
        return ((owner instanceof ScopedComponent ? ((ScopedComponent)owner).getScope() : owner.getContainer().scopeRegistry.rootScope).get(null, ServiceLoaderHolder.factory.getKotlinClass(ShellBuildConfigContract.class), null));
    }
}
