/*
 * Creates a WebView TracingConfig.Builder and drops it without building a config.
 */
package unnamed;

import android.webkit.TracingConfig;

public final class TracingConfigKt {
    public static void newTracingConfigBuilder() {
        new TracingConfig.Builder();
    }
}
