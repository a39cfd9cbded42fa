package unnamed;

public final class EvFlagProvider extends LambdaBase implements ResultSupplier {
    public final DiComponent component;

    public EvFlagProvider(DiComponent $receiver) {
        super(0);
        component = $receiver;
    }

    @Override
    public final Object invoke() {
        DiComponent $receiver = component;
        // Uses the same scope rule as StaticConfigProvider, but resolves ConfigToggle.
        return ($receiver instanceof ScopeHolder2 ? ((ScopeHolder2) $receiver).getScope() : $receiver.getContainer().registry.rootScope)
                .resolve(null, ServiceLoaderHolder.instance.getClassReference(ConfigToggle.class), null);
    }
}
