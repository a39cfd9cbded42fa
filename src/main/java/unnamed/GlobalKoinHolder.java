package unnamed;

/**
 * Singleton that hands out the global Koin instance.
 */
public final class GlobalKoinHolder implements KoinComponent {
    public static final GlobalKoinHolder INSTANCE = new GlobalKoinHolder();

    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin();
    }
}
