package unnamed;

public final class DefaultProvider2 implements KoinComponent {
    public static final DefaultProvider2 INSTANCE = new DefaultProvider2();

    @Override
    public final KoinContext getKoin() {
        // Every call returns the shared Koin context rather than one held by this object.
        return KoinComponent.a.a();
    }
}
