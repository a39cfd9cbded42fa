/*
 * Zero-argument function object that keeps a CacheResponseMetadata and, when invoked, reads its
 * varyHeaders.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class TokenFetcher extends Lambda implements Function0 {

    public final CacheResponseMetadata metadata;

    public TokenFetcher(CacheResponseMetadata cacheResponseMetadata) {
        // super(0) records the function's arity of zero, matching Function0.
        super(0);
        this.metadata = cacheResponseMetadata;
    }

    @Override
    public final Object invoke() {
        okhttp3.c holder = okhttp3.c.n;
        return ((okhttp3.c.b) null).a(metadata.varyHeaders);
    }
}
