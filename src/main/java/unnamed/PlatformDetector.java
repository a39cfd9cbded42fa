/*
 * Decides at class load whether code runs on a real Android runtime: libcore.io.Memory must load
 * and the Robolectric class must not.
 */
package unnamed;

public final class PlatformDetector {

    public static final Class<?> memoryClass;

    public static final boolean isRobolectric;

    static {
        Class robolectricClass = null;
        Class libcoreMemoryClass = null;
        // Any Throwable, including linkage errors, is swallowed, so a failed lookup only leaves
        // the class reference null.
        try {
            libcoreMemoryClass = Class.forName("libcore.io.Memory");
        } catch (Throwable e) {
            // not available on this runtime
        }
        memoryClass = libcoreMemoryClass;
        try {
            robolectricClass = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable e) {
            // not running under Robolectric
        }
        isRobolectric = robolectricClass != null;
    }

    public static boolean isAndroidRuntime() {
        return memoryClass != null && !isRobolectric;
    }
}
