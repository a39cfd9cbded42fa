package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;

import kotlin.jvm.functions.Function0;

// Resolves the static configuration from the component's own scope, or from the root scope otherwise.
public final class StaticConfigResolver extends LambdaBase implements Function0 {
    public final KoinAware component;

    public StaticConfigResolver(KoinAware component) {
        super(0);
        this.component = component;
    }

    /**
     * Prefers the component's own scope when it is a ScopeOwner, so scoped overrides take effect.
     * Otherwise it falls back to the root scope. The lookup passes no qualifier and no parameters.
     */
    @Override
    public final Object invoke() {
        KoinAware component = this.component;
        return (component instanceof ScopeOwner ? ((ScopeOwner) component).getScope() : component.getKoinHolder().scopeRegistry.rootScope)
                .get(null, ReflectionProvider.factory.getOrCreateKotlinClass(StaticConfigurationContract.class), null);
    }
}
