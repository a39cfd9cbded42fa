/*
 * Immutable result of a fetch, holding success and cache flags, three long time values, error and
 * metadata storage, and the fetched data. The TimestampProvider getters report cacheDuration and
 * staleDuration, and getData hands out the data only for a successful result.
 */
package unnamed;

public final class FetchResult implements DataProvider, TimestampProvider {
    public final boolean isSuccessful;
    public final boolean isCached;
    public final long fetchedAt;
    public final long cacheDuration;
    public final long staleDuration;
    public final JsonStorage error;
    public final FetchedData data;
    public final JsonStorage metadata;

    /**
     * The start time reported here is cacheDuration, not fetchedAt.
     */
    @Override
    public final long getStartTime() {
        return this.cacheDuration;
    }

    @Override
    public final FetchedData getData() {
        // A failed result throws IllegalStateException even if a data object was passed in, so
        // callers test isSuccessful before asking.
        if(this.isSuccessful) {
            return data;
        }
        throw new IllegalStateException("Data not accessible on failure.");
    }

    /**
     * The duration reported here is staleDuration.
     */
    @Override
    public final long getDuration() {
        return this.staleDuration;
    }

    public FetchResult(boolean isSuccessful, boolean isCached, long fetchedAt, long cacheDuration, long staleDuration, JsonError error, FetchedData data, JsonStorage metadata) {
        this.isSuccessful = isSuccessful;
        this.isCached = isCached;
        this.fetchedAt = fetchedAt;
        this.cacheDuration = cacheDuration;
        this.staleDuration = staleDuration;
        this.error = error;
        this.data = data;
        this.metadata = metadata;
    }
}
