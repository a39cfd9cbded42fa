/*
 * Base repository exposing a language-market value that is resolved once, on first use, under a
 * lock.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

public abstract class LanguageMarketAwareBase<P> extends BaseRemoteRepository<P> {
    public final LazyValue languageMarket = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new LanguageMarketResolver(this));
}
