package unnamed;

/**
 * Shared stateless Koin component that only forwards to the global Koin instance.
 */
public final class EmptyScopeHolder implements KoinComponent {
    public static final EmptyScopeHolder instance = new EmptyScopeHolder();

    @Override
    public final KoinContext getKoin() {
        return KoinComponent.holder.getKoin();
    }
}
