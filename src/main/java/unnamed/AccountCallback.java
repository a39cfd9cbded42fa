/*
 * Turns a write of two strings into a resolved list and hands that list to the owner's listener.
 */
package unnamed;

import java.util.List;

public final class AccountCallback implements WriteCallback {
    public final MergeListener owner;
    public final CacheSources.Source source;

    public AccountCallback(MergeListener owner, CacheSources.ListSource source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public void onWrite(String first, String second) {
        CacheValue cacheValue = first == null ? null : CacheValue.of(first, second);
        // The cast holds because the constructor only accepts a ListSource; a null first string
        // resolves a null value instead of a CacheValue.
        List list = ((CacheSources.ListSource) this.source).resolve(cacheValue);
        this.owner.listener.onMerged(list);
    }
}
