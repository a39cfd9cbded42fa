package unnamed;

/**
 * Singleton that exposes the shared global Koin container to callers outside a component.
 */
public final class DefaultScopeProvider implements KoinComponent {
    public static final DefaultScopeProvider INSTANCE = new DefaultScopeProvider();

    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin();
    }
}
