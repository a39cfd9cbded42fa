package unnamed;

/**
 * Singleton that gives access to the global Koin container.
 */
public final class StaticDefaultsProvider implements KoinComponent {
    public static final StaticDefaultsProvider INSTANCE = new StaticDefaultsProvider();

    @Override
    public final Koin getKoin() {
        Koin defaults = KoinComponent.a.a();
        return defaults;
    }
}
