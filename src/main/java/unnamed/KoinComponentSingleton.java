package unnamed;

/**
 * Stateless; INSTANCE exposes the default Koin container.
 */
public final class KoinComponentSingleton implements InjectionComponent {
    public static final KoinComponentSingleton INSTANCE;

    @Override
    public final InjectionContainer getContainer() {
        return InjectionComponent.KoinHolder.defaultContainer();
    }

    static {
        KoinComponentSingleton instance = new KoinComponentSingleton();
        INSTANCE = instance;
    }
}
