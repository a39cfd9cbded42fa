package unnamed;

/**
 * Singleton that returns the default dependency container.
 */
public final class DefaultSchedulerProvider implements DependencyComponent {
    public static final DefaultSchedulerProvider INSTANCE = new DefaultSchedulerProvider();

    @Override
    public final DependencyContainer getContainer() {
        return DependencyComponent.Defaults.getContainer();
    }
}
