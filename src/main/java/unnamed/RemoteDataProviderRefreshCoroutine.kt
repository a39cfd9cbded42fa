/*
 * Refreshes one provider with the given token, locale and seed, then emits the provider's source
 * paired with the result on the manager's eventChannel before returning the result to the awaiting
 * caller.
 */
package unnamed

import com.urbanairship.remotedata.RemoteDataProvider
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

/**
 * Refreshes a single provider and publishes its result.
 */
internal class RemoteDataProviderRefreshJob(
    private val provider: RemoteDataProvider,
    private val token: String,
    private val locale: Locale,
    private val seed: Int,
    private val manager: RemoteDataRefreshManager,
) : suspend (CoroutineScope) -> RemoteDataProvider.RefreshResult {

    override suspend fun invoke(scope: CoroutineScope): RemoteDataProvider.RefreshResult {
        val result = provider.refresh(token, locale, seed)
        manager.eventChannel.emit(Pair(provider.source, result))
        return result
    }
}
