package com.telnono.fireblade.remotedatasource.network

/**
 * Cache policy: Describes whether a cache should be used
 */
public enum class CachePolicy {
    /**
     * No cache
     */
    NO_CACHE,

    /**
     * Cache
     */
    CACHE
}
