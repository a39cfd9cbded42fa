package unnamed;

public final class DefaultConfigProvider implements Uz0 {
    /**
     * Shared instance; the class has no state of its own.
     */
    public static final DefaultConfigProvider INSTANCE = new DefaultConfigProvider();

    @Override
    public final Rz0 Hb() {
        // The result comes entirely from Uz0.a.a().
        return Uz0.a.a();
    }
}
