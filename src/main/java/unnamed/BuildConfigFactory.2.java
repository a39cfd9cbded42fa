package unnamed;

import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;

/**
 * Resolves ShellBuildConfigContract, using the component scope if present, else root.
 */
public final class BuildConfigFactory extends LambdaBase implements ValueSupplier {
    public final InjectionComponent koinComponent;

    public BuildConfigFactory(InjectionComponent koinComponent) {
        super(0);
        this.koinComponent = koinComponent;
    }

    @Override
    public final Object invoke() {
        InjectionComponent it = this.koinComponent;
        // The same lookup as the other factories; only the requested type differs.
        return (it instanceof ScopeHolder ? ((ScopeHolder) it).getScope() : it.getKoin().scopeRegistry.rootScope).get(null, KotlinReflection.factory.getOrCreateKotlinClass(ShellBuildConfigContract.class), null);
    }
}
