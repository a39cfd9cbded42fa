package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;

/**
 * Resolves the static configuration for the formatter, using its scope if it owns one, else the
 * root scope.
 */
public final class ConfigLookup extends LambdaBase implements Function0 {
    @Override
    public final Object invoke() {
        CarWashFormatter carWashFormatter = CarWashFormatter.INSTANCE;
        return ((Object) carWashFormatter instanceof ScopeOwner ? ((ScopeOwner) (Object) carWashFormatter).getScope() : KoinComponent.DefaultImpls.getKoin().registry.rootScope)
                .get(null, Reflection.factory.getOrCreateKotlinClass(StaticConfigurationContract.class), null);
    }

    public ConfigLookup(int i) {
        super(i);
    }
}
