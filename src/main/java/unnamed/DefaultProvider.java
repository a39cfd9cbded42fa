package unnamed;

/**
 * Singleton whose container comes from the interface default.
 */
public final class DefaultProvider implements DiComponent {
    public static final DefaultProvider INSTANCE = new DefaultProvider();

    @Override
    public final DiContainer getContainer() {
        return DiComponent.DefaultImpls.getContainer();
    }
}
