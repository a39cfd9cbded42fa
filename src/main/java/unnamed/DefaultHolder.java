package unnamed;

public final class DefaultHolder implements ContainerComponent {

    @Override
    public final Container current() {
        // Reads the default on every call, so nothing is cached here.
        return ContainerComponent.Defaults.get();
    }

    public static final DefaultHolder INSTANCE = new DefaultHolder();

}
