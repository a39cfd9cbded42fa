/*
 * Zero-argument lambda that builds a fresh ConfigProvider on each call. It passes the settings
 * held in field r of the object UAirship.i() returns, together with those settings' options.
 * INSTANCE is one shared instance.
 */
package unnamed;

import com.urbanairship.UAirship;
import kotlin.jvm.internal.Lambda;

public final class ConfigProviderFactory extends Lambda implements ResultSupplier {

    public static final ConfigProviderFactory INSTANCE = new ConfigProviderFactory(0);

    public ConfigProviderFactory(int i) {
        super(i);
    }

    @Override // unnamed.ResultSupplier
    public final Object invoke() {
        RuntimeSettings runtimeSettings = UAirship.i().r;
        return new ConfigProvider(runtimeSettings, runtimeSettings.options);
    }
}
