package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.Configuration;

/**
 * Lazily resolves Configuration from the owner's scope when it is a ScopeOwner, else from the Koin
 * root scope, without qualifier or parameters.
 */
public final class ConfigurationProvider extends LambdaBase implements Function0 {
    public final KoinComponent owner;

    public ConfigurationProvider(KoinComponent koinComponent) {
        super(0);
        this.owner = koinComponent;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.owner;
        return (koinComponent instanceof ScopeOwner ? ((ScopeOwner) koinComponent).getScope() : koinComponent.getKoin().scopeRegistry.rootScope).a(null, Reflection.factory.b(Configuration.class), null);
    }
}
