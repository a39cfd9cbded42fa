package unnamed;

/**
 * Hard assertions: a failed condition throws an AssertionError.
 */
public final class Checks {
    private Checks() {
    }

    public static void check(boolean condition) {
        assertTrue("", condition);
    }

    public static void assertTrue(String message, boolean condition) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }
}
