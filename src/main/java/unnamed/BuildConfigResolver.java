package unnamed;

import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;

/**
 * Resolves the build config contract from the dependency scope.
 */
public final class BuildConfigResolver extends LambdaBase implements ResultSupplier {

    public final Uz0 koinComponent;

    public BuildConfigResolver(BuildConfigHolder holder) {
        super(0);
        this.koinComponent = holder;
    }

    @Override
    public final Object invoke() {
        Uz0 component = this.koinComponent;
        // Uses the component's own scope when it has one, and the global container otherwise.
        return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.Hb().a.b)
                .get(ServiceLoaderHolder.instance.getKotlinClass(ShellBuildConfigContract.class), null, null);
    }
}
