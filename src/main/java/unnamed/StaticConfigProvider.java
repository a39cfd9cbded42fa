package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;

public final class StaticConfigProvider extends LambdaBase implements ResultSupplier {
    public final DiComponent component;

    public StaticConfigProvider(DiComponent $receiver) {
        super(0);
        component = $receiver;
    }

    @Override
    public final Object invoke() {
        DiComponent $receiver = component;
        // Resolves from the component's own scope when it is a ScopeHolder2, otherwise from the
        // container's root scope.
        return ($receiver instanceof ScopeHolder2 ? ((ScopeHolder2) $receiver).getScope() : $receiver.getContainer().registry.rootScope)
                .resolve(null, ServiceLoaderHolder.instance.getClassReference(StaticConfigurationContract.class), null);
    }
}
