/*
 * Runs one refresh pass across the manager's providers and turns the outcomes into a JobResult.
 * When the config is disabled, it emits SKIPPED for each provider and succeeds without refreshing
 * anything. Otherwise each provider refreshes concurrently as an async child of the given scope,
 * and the pass asks for a retry if any of them failed.
 */
package unnamed

import com.urbanairship.job.JobResult
import com.urbanairship.remotedata.RemoteDataProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import java.util.Locale

internal class RemoteDataRefreshJob(
    private val manager: RemoteDataRefreshManager,
    private val token: String,
    private val locale: Locale,
    private val seed: Int,
) : suspend (CoroutineScope) -> JobResult {

    override suspend fun invoke(scope: CoroutineScope): JobResult {
        if (!manager.config.isEnabled()) {
            for (provider in manager.providers) {
                manager.eventChannel.emit(Pair(provider.source, RemoteDataProvider.RefreshResult.SKIPPED))
            }

            return JobResult.SUCCESS
        }

        // fan out refresh for all sources
        val tasks = manager.providers.map {
            scope.async(
                block = RemoteDataProviderRefreshJob(
                    it, token, locale, seed, manager
                )
            )
        }

        // With no providers the list is empty, so the job succeeds.
        val results = if (tasks.isEmpty()) emptyList()
        else tasks.awaitAll()

        // For example, two providers returning FAILED and SKIPPED still yield RETRY.
        if (results.contains(RemoteDataProvider.RefreshResult.FAILED)) {
            return JobResult.RETRY
        }

        return JobResult.SUCCESS
    }
}
