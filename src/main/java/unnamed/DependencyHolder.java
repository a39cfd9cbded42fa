/*
 * Exposes one shared instance and two lazily built values, a language/market tag and a build
 * config. Each value is created at most once, under synchronized initialization, by an injector
 * handed that instance.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

public final class DependencyHolder extends BaseRequest<RequestPayload> {
    /**
     * INSTANCE is declared before the delegates, so it is already set when they are built in
     * static initialization order.
     */
    public static final DependencyHolder INSTANCE = new DependencyHolder();
    public static final LazyValue languageMarketTag$delegate = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyHolderLanguageMarketInject(DependencyHolder.INSTANCE));
    public static final LazyValue buildConfig$delegate = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyHolderBuildConfigInject(DependencyHolder.INSTANCE));
}
