package unnamed;

/**
 * Decides whether a cached value written at the given time (epoch millis) is too old to use.
 */
public interface CacheExpiryPolicy {
    boolean isExpired(Long lastWriteTime);
}
