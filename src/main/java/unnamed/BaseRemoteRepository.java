/*
 * Base for remote repositories that lazily resolves the shell build config from Koin and builds
 * the apikey parameter map that subclasses send with requests.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import java.util.LinkedHashMap;

import kotlin.LazyThreadSafetyMode;

public abstract class BaseRemoteRepository<P> implements KoinComponent {
    /**
     * The lookup runs once, under synchronization, on the first getValue() call, so concurrent
     * first callers share one resolved instance.
     */
    public final LazyValue shellConfig = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new ShellConfigLookup(this));

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    /**
     * Forces the lazy config to resolve before the single-entry map is built, so a Koin resolution
     * failure surfaces here.
     */
    public final LinkedHashMap apiKeyParams() {
        // The build config is resolved, but the key itself is a constant.
        this.shellConfig.getValue();
        return AnalyticsParams2.linkedMapOf(new AnalyticsParam<>("apikey", "YOUR_API_KEY"));
    }
}
