package unnamed;

import kotlin.LazyThreadSafetyMode;

/**
 * Exposes a lazily resolved StringResolver from the global container.
 */
public final class GeServiceLocator implements DiComponent {
    public static final LazyValue geService;

    static {
        GeServiceLocator instance = new GeServiceLocator();
        final class ResolveGeService extends LambdaBase implements ResultSupplier {
            public ResolveGeService() {
                super(0);
            }

            // Resolves StringResolver from the component's own scope, or from the root scope if it has none.
            @Override
            public final Object invoke() {
                DiComponent component = instance;
                return (component instanceof ScopedDiComponent ? ((ScopedDiComponent) component).getScope() : component.getContainer().registry.rootScope).resolve(null, ServiceLoaderHolder.instance.getClassReference(StringResolver.class), null);
            }
        }
        // SYNCHRONIZED mode means concurrent first accesses resolve only once.
        geService = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new ResolveGeService());
    }

    @Override
    public final DiContainer getContainer() {
        return DiComponent.Defaults.globalContainer();
    }
}
