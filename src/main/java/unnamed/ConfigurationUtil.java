/*
 * Writes a value straight into a Configuration's colorMode field, with no check on the value.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigurationUtil {
    public static void setColorMode(Configuration configuration, int value) {
        configuration.colorMode = value;
    }
}
