package unnamed;

/**
 * A single shared instance that resolves dependencies from the global Koin context.
 */
public final class DefaultRouteProvider implements DependencyComponent {
    public static final DefaultRouteProvider INSTANCE = new DefaultRouteProvider();

    @Override
    public final DependencyContext getDefaultRoute() {
        return DependencyComponent.KoinHolder.context();
    }
}
