package unnamed;

/**
 * Lazily resolves the StringResolver for the formatter's shared resources field.
 */
public final class ScopeLookup extends LambdaBase implements Function0 {
    public final KoinComponent owner;

    public ScopeLookup(CarWashFormatter carWashFormatter) {
        super(0);
        this.owner = carWashFormatter;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.owner;
        return (koinComponent instanceof ScopeOwner ? ((ScopeOwner) koinComponent).getScope() : koinComponent.getKoin().registry.rootScope).get(null, Reflection.factory.getOrCreateKotlinClass(StringResolver.class), null);
    }
}
