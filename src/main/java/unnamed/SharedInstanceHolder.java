/*
 * Exposes one BaseUtils subclass instance, created once when the class initialises.
 */
package unnamed;

public final class SharedInstanceHolder extends BaseUtils {
    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}
