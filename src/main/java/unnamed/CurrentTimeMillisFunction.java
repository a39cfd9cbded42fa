/*
 * Wraps System.currentTimeMillis as a no-argument function object. Its single shared INSTANCE
 * names that method for the base class, and invoke returns the current time boxed as a Long.
 */
package unnamed;

public final class CurrentTimeMillisFunction extends MethodReferenceBase implements NoArgFunction {

    public static final CurrentTimeMillisFunction INSTANCE = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
