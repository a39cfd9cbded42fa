package unnamed;

/**
 * Looks up the BidiClientImpl from the component's scope, or from the root scope when it has none.
 */
public final class DispatcherLookup extends LambdaBase implements ResultSupplier {
    public final KoinAwareComponent component;

    public DispatcherLookup(KoinAwareComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        KoinAwareComponent component = this.component;
        return (component instanceof ScopedKoinComponent ? ((ScopedKoinComponent) component).getScope() : component.getKoin().scopeRegistry.rootScope)
                .get(null, ServiceLoaderHolder.instance.classOf(BidiClientImpl.class), null);
    }
}
