package unnamed

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Use case to get all transactions and receipts.
 *
 * @property loyaltyRepo the loyalty repository instance.
 * @property ssoRepository the sso repository instance.
 */
data class GetTransactionsAndReceiptsUseCase(private val loyaltyRepo: LoyaltyApi, private val ssoRepository: ContactRepository) : UseCase<GetTransactionsAndReceiptsParams, TransactionsResult>(), KoinComponent {

    /**
     * The list of the transactions already
     * obtained in order to merge it in the next
     * requests.
     */
    private val transactions = arrayListOf<TransactionItem>()

    override suspend fun execute(collector: UseCaseContract.Collector<Result<TransactionsResult>>?) {
        // User and SSO token are requested concurrently; both must be present before any loyalty
        // request is made.
        val (user, ssoToken) = coroutineScope {
            val userRequest = async { ssoRepository.getUser() }
            val ssoTokenRequest = async { ssoRepository.getSsoToken() }
            userRequest.await() to ssoTokenRequest.await()
        }
        if (user != null && ssoToken != null) {
            val transactionsResult = loyaltyRepo.getTransactions(params.nextTimeInterval,
                params.sinceTimeInterval,
                getPaginationSize(),
                user.deviceId,
                ssoToken.accessToken)

            when (transactionsResult) {
                is Success -> {
                    // Transactions already loaded are replaced by the received ones with the same id, the rest are appended.
                    val loadedIds = transactions.map { it.id }
                    val receivedIds = transactionsResult.data.map { it.id }
                    // Only ids present in both lists need an in-place replace; if none overlap,
                    // the whole page is appended in one step.
                    val repeatedIds = loadedIds.intersect(receivedIds.toSet())
                    if (repeatedIds.isEmpty()) {
                        transactions.addAll(transactionsResult.data)
                    } else {
                        for (item in transactionsResult.data) {
                            if (repeatedIds.contains(item.id)) {
                                // The id is known to be in the loaded list here, so the index is
                                // never -1.
                                val index = transactions.indexOfFirst { it.id == item.id }
                                transactions[index] = item
                                continue
                            }
                            transactions.add(item)
                        }
                    }
                    // A page shorter than the pagination size means no more pages; e.g. 7 items
                    // with size 10 sets the limit flag.
                    val hasReachedLimit = transactionsResult.data.size < getPaginationSize()
                    // The accumulated list, not just this page, is emitted, sorted by claim date.
                    collector?.emit(Success(TransactionsResult(transactions.sortedBy { it.witoutEnrichData.claimDate }, hasReachedLimit), transactionsResult.metadata))
                }
                else -> {
                    // Failures leave the accumulated transactions untouched.
                    collector?.emit(ResultMapper.map(transactionsResult, null))
                }
            }
        } else {
            // A missing user or token is reported as no session, without calling the loyalty API.
            collector?.emit(NoSessionError(0))
        }
    }

    /**
     * Get the pagination size of the list, 10 when it is not configured.
     */
    private fun getPaginationSize() = get<StaticConfigurationContract>().loyalty?.transactionsAndReceiptPaginationSize ?: 10
}
