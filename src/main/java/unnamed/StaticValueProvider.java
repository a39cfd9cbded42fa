/*
 * Provider that returns the static Q30.a value and throws NullPointerException while it is null.
 * The nested holder class builds the shared instance the first time it is accessed.
 */
package unnamed;

public final class StaticValueProvider implements L61 {

    public static final class SingletonHolder {
        public static final StaticValueProvider instance = new StaticValueProvider();
    }

    @Override
    public final Object get() {
        mg value = Q30.a;
        if (value != null) {
            return value;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
