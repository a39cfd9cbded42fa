/*
 * Fetches the locally held SSO user and the SSO token at the same time, then passes each result
 * through ResultMapper.getOrNull to build AisData.
 */
package unnamed

import com.telnono.fireblade.domain.DataPolicy
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class AisDataLoader(private val useCase: GetTransactionsAndReceiptsUseCase) {

    suspend fun load(): AisData = coroutineScope {
        // If either call throws, coroutineScope cancels the other and rethrows.
        val ssoUserDeferred = async { useCase.ssoRepository.getSsoUser(DataPolicy.LOCAL) }
        val ssoTokenDeferred = async { useCase.ssoRepository.getSsoToken() }
        return@coroutineScope AisData(
            ResultMapper.getOrNull(ssoUserDeferred.await()),
            ResultMapper.getOrNull(ssoTokenDeferred.await())
        )
    }
}
