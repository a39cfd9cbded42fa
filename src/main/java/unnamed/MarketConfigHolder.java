/*
 * Singleton market-configuration repository that holds two dependencies resolved lazily under
 * synchronized initialization: the language market tag and the build config.
 */
package unnamed;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.LazyThreadSafetyMode;

@Instrumented
public final class MarketConfigHolder extends BaseRemoteRepository<MarketConfigModel> {
    /**
     * INSTANCE is declared first so the lazy suppliers below receive a non-null owner during
     * static initialization.
     */
    public static final MarketConfigHolder INSTANCE = new MarketConfigHolder();
    public static final LazyValue marketTagLazy = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LanguageMarketTagProvider(INSTANCE));
    public static final LazyValue buildConfigLazy = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new BuildConfigLookup(INSTANCE));
}
