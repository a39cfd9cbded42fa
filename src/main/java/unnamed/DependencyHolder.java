package unnamed;

import kotlin.LazyThreadSafetyMode;

/**
 * Single holder whose dependencies are resolved lazily and under synchronization on first use.
 */
public final class DependencyHolder extends BaseRequest<RequestPayload> {
    public static final DependencyHolder INSTANCE = new DependencyHolder();
    public static final LazyValue languageMarketTag$delegate = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyHolder$invoke$$inlined$inject$1(DependencyHolder.INSTANCE));
    public static final LazyValue buildConfig$delegate = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyHolder$invoke$$inlined$inject$2(DependencyHolder.INSTANCE));
}
