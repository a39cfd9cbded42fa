/*
 * Transformer4 that returns the same CachedResponse reference it receives, unchanged.
 */
package unnamed;

public final class IdentityTransformer implements Transformer4 {
    @Override
    public final CachedResponse transform(CachedResponse cachedResponse) {
        return cachedResponse;
    }
}
