package unnamed;

public final class KoinComponentDefault implements KoinComponent {
    public static final KoinComponentDefault INSTANCE = new KoinComponentDefault();

    @Override
    public final KoinContext getKoin() {
        // Always returns the global Koin context from the holder.
        return KoinComponent.KoinHolder.get();
    }
}
