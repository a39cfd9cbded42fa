package unnamed;

/**
 * Singleton that gives access to the global Koin container.
 */
public final class EmptyDefaultsProvider implements KoinComponent {
    public static final EmptyDefaultsProvider INSTANCE = new EmptyDefaultsProvider();

    @Override
    public final Koin getKoin() {
        Koin defaults = KoinComponent.a.a();
        return defaults;
    }
}
