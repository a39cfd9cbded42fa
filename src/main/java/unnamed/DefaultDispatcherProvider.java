package unnamed;

/**
 * Gives the default Koin container to dependents.
 */
public final class DefaultDispatcherProvider implements KoinComponent {

    public static final DefaultDispatcherProvider INSTANCE = new DefaultDispatcherProvider();

    @Override
    public final KoinContainer getKoinContainer() {
        return KoinComponent.Defaults.container();
    }
}
