/*
 * Provider whose get always returns the shared ProvidedDefaults.INSTANCE; a single provider lives
 * in InstanceHolder.
 */
package unnamed;

public final class SingletonProvider implements Provider2 {

    @Override
    public final Object get() {
        return ProvidedDefaults.INSTANCE;
    }

    public static final class InstanceHolder {
        public static final SingletonProvider INSTANCE = new SingletonProvider();
    }
}
