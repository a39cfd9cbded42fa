/*
 * Sets up an in-memory key-value cache from an expiry policy, an insertion-ordered map of entries
 * and a read/write lock for guarding them. CacheItemWithRefreshTime pairs a cached value with the
 * time it was written. Two items are equal only when both the value and the time match. Without an
 * argument, the cache uses the never-refresh policy.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class MemoryCache<Key, Value> {
    public final CacheExpiryPolicy cachePolicy;
    /**
     * LinkedHashMap keeps entries in insertion order, so iteration visits the earliest inserted
     * key first.
     */
    public final LinkedHashMap entries;
    /**
     * The read/write lock lets many readers hold it together, while a writer holds it alone.
     */
    public final ReentrantReadWriteLock lock;

    public static final class CacheItemWithRefreshTime<CacheObject> {
        public final CacheObject item;
        public final long lastWriteTime;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CacheItemWithRefreshTime)) {
                return false;
            }
            CacheItemWithRefreshTime cacheItemWithRefreshTime = (CacheItemWithRefreshTime) obj;
            return Preconditions3.areEqual(this.item, cacheItemWithRefreshTime.item) && this.lastWriteTime == cacheItemWithRefreshTime.lastWriteTime;
        }

        @Override
        public final int hashCode() {
            CacheObject cacheobject = this.item;
            // A null item contributes 0, so hashing never throws on a missing value.
            return ((cacheobject == null ? 0 : cacheobject.hashCode()) * 31) + Long.hashCode(this.lastWriteTime);
        }

        @Override
        public final String toString() {
            return "CacheItemWithRefreshTime(item=" + this.item + ", lastWriteTime=" + this.lastWriteTime + ')';
        }

        public CacheItemWithRefreshTime(CacheObject cacheobject, long lastWriteTime) {
            this.item = cacheobject;
            this.lastWriteTime = lastWriteTime;
        }
    }

    public MemoryCache(CacheExpiryPolicy cachePolicy) {
        Preconditions3.checkNotNullParameter(cachePolicy, "cachePolicy");
        this.cachePolicy = cachePolicy;
        this.entries = new LinkedHashMap<>();
        this.lock = new ReentrantReadWriteLock();
    }

    public MemoryCache() {
        this(RefreshPolicy.NeverRefresh.INSTANCE);
    }
}
