package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract;

public final class LanguageTagLazyInit extends Lambda implements Function0 {
    public final InjectionComponent component;

    public LanguageTagLazyInit(InjectionComponent component) {
        this.component = component;
        super(0);
    }

    /**
     * Resolves LanguageMarketTagContract from the component's own scope when it is a ScopeOwner,
     * otherwise from the Koin root scope.
     */
    @Override
    public final Object invoke() {
        InjectionComponent component = this.component;
        return (component instanceof ScopeOwner ? ((ScopeOwner) component).getScope() : component.getKoin().context.rootScope)
                .resolve(null, ReflectionHolder.factory.getOrCreateClass(LanguageMarketTagContract.class), null);
    }
}
