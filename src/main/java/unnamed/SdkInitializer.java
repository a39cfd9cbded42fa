/*
 * Starts SdkBootstrap once, under the class lock, with the context and a fixed version string.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class SdkInitializer {
    public static boolean initialized;

    static {
        String separator = File.separator;
        String pathSeparator = File.pathSeparator;
        initialized = false;
    }

    public static synchronized void initialize(Context context) {
        if (initialized) return;
        new SdkBootstrap().start(context, "10.13.1");
        // Set only after start returns, so a throwing start leaves later calls to retry.
        initialized = true;
    }
}
