/*
 * Holds noOp, a static method whose body is empty, so calling it has no effect.
 */
package unnamed;

public final class Utils {
    public static void noOp() {
    }
}
