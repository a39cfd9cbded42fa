package unnamed;

import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;

public final class BuildConfigLazyInit extends Lambda implements Function0 {
    public final InjectionComponent component;

    public BuildConfigLazyInit(InjectionComponent component) {
        this.component = component;
        super(0);
    }

    /**
     * Resolves ShellBuildConfigContract from the component's own scope when it is a ScopeOwner,
     * otherwise from the Koin root scope.
     */
    @Override
    public final Object invoke() {
        InjectionComponent component = this.component;
        return (component instanceof ScopeOwner ? ((ScopeOwner) component).getScope() : component.getKoin().context.rootScope)
                .resolve(null, ReflectionHolder.factory.getOrCreateClass(ShellBuildConfigContract.class), null);
    }
}
