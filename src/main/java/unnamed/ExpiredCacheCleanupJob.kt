package unnamed

import com.urbanairship.UALog

/**
 * Job to clean up expired cache items.
 */
internal class ExpiredCacheCleanupJob(
    private val cache: C6
) {
    /**
     * Runs the clean up job.
     */
    suspend fun run() {
        try {
            // Expired entries are judged against the current time from the cache clock.
            cache.d.a(cache.a_4, cache.b, cache.c_3.currentTimeMillis())
        } catch (e: Exception) {
            UALog.e(e) { "Failed to clear expired cache items" }
        }
    }
}
