/*
 * Singleton that serves API credentials and reaches dependency injection through the global Koin
 * container. The build-config contract is resolved lazily, on first need, by BuildConfigResolver.
 */
package unnamed;

import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;

import kotlin.LazyThreadSafetyMode;
import org.koin.core.context.GlobalContext;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class BuildConfigHolder implements ApiCredentials, KoinComponent {
    public static final BuildConfigHolder INSTANCE = new BuildConfigHolder();
    /**
     * Synchronized lazy mode means the first read resolves the config once, and later reads from
     * any thread get that same instance.
     */
    public static final LazyValue configLazy = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new BuildConfigResolver(BuildConfigHolder.INSTANCE));

    @Override
    public final Koin getKoin() {
        // Every Koin lookup through this holder uses the globally started container, so Koin must
        // be started before first use or this call throws.
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final String getApiKey() {
        // Reading the lazy value here triggers the one-time resolution; the method then returns
        // its local string literal.
        final var config = (ShellBuildConfigContract) configLazy.getValue();
        final var apiKey = "YOUR_API_KEY";
        return apiKey;
    }

    @Override
    public final String getClientId() {
        final var clientId = "YOUR_CLIENT_ID";
        return clientId;
    }

    @Override
    public final String getApiSecret() {
        final var config = (ShellBuildConfigContract) configLazy.getValue();
        final var apiSecret = "YOUR_API_SECRET";
        return apiSecret;
    }
}
