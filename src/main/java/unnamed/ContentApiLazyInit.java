package unnamed;

public final class ContentApiLazyInit extends Lambda implements Function0 {
    public final InjectionComponent component;

    public ContentApiLazyInit(InjectionComponent component) {
        this.component = component;
        super(0);
    }

    /**
     * Resolves ContentApi from the component's own scope when it is a ScopeOwner, otherwise from
     * the Koin root scope.
     */
    @Override
    public final Object invoke() {
        InjectionComponent component = this.component;
        return (component instanceof ScopeOwner ? ((ScopeOwner) component).getScope() : component.getKoin().context.rootScope)
                .resolve(null, ReflectionHolder.factory.getOrCreateClass(ContentApi.class), null);
    }
}
