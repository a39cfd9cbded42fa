package unnamed;

/**
 * Singleton component that always uses the default container.
 */
public final class ScopeHolder implements DependencyComponent {
    public static final ScopeHolder instance = new ScopeHolder();

    @Override
    public final DependencyContainer getContainer() {
        return DependencyComponent.Defaults.defaultContainer();
    }
}
