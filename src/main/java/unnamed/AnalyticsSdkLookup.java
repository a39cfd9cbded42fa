package unnamed;

/**
 * Looks up the AnalyticsSdk from the component's scope, or from the root scope when it has none.
 */
public final class AnalyticsSdkLookup extends LambdaBase implements ResultSupplier {
    public final KoinAwareComponent component;

    public AnalyticsSdkLookup(KoinAwareComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        KoinAwareComponent component = this.component;
        return (component instanceof ScopedKoinComponent ? ((ScopedKoinComponent) component).getScope() : component.getKoin().scopeRegistry.rootScope)
                .get(null, ServiceLoaderHolder.instance.classOf(AnalyticsSdk.class), null);
    }
}
