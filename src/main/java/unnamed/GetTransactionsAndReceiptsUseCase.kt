package unnamed

import com.telnono.fireblade.domain.DataPolicy
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent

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
    private val transactions = arrayListOf<Loyalty3>()

    // The build's use cases run blocking on the invoker's background thread: the suspend body runs in runBlocking.
    override fun execute(collector: Collector<*>?, continuation: Continuation2<*>?): Any = runBlocking {
        // User and SSO token are requested concurrently; both must be present before any loyalty
        // request is made.
        val (user, ssoToken) = coroutineScope {
            val userRequest = async { ResultMapper.getOrNull(ssoRepository.getUser(DataPolicy.LOCAL)) as SsoUser? }
            val ssoTokenRequest = async { ResultMapper.getOrNull(ssoRepository.getSsoToken()) }
            userRequest.await() to ssoTokenRequest.await()
        }
        if (user != null && ssoToken != null) {
            val transactionsResult = loyaltyRepo.getTransactions(params!!.nextTimeInterval,
                params.sinceTimeInterval,
                getPaginationSize(),
                user.uuid,
                ssoToken.accessToken)

            when (transactionsResult) {
                is Success -> {
                    // Transactions already loaded are replaced by the received ones with the same id, the rest are appended.
                    // A transaction's id is its barcode (the AIS transaction id; Loyalty3.id holds the miles redeemed).
                    val loadedIds = transactions.map { it.barcode }
                    @Suppress("UNCHECKED_CAST") val received = transactionsResult.data as List<Loyalty3>
                    val receivedIds = received.map { it.barcode }
                    // Only ids present in both lists need an in-place replace; if none overlap,
                    // the whole page is appended in one step.
                    val repeatedIds = loadedIds.intersect(receivedIds.toSet())
                    if (repeatedIds.isEmpty()) {
                        transactions.addAll(received)
                    } else {
                        for (item in received) {
                            if (repeatedIds.contains(item.barcode)) {
                                // The id is known to be in the loaded list here, so the index is
                                // never -1.
                                val index = transactions.indexOfFirst { it.barcode == item.barcode }
                                transactions[index] = item
                                continue
                            }
                            transactions.add(item)
                        }
                    }
                    // A page shorter than the pagination size means no more pages; e.g. 7 items
                    // with size 10 sets the limit flag.
                    val hasReachedLimit = received.size < getPaginationSize()
                    // The accumulated list, not just this page, is emitted, sorted by the transaction's time.
                    UseCase.emit(collector, Success(TransactionsResult(transactions.sortedBy { it.timestamp }, hasReachedLimit), transactionsResult.status))
                }
                else -> {
                    // Failures leave the accumulated transactions untouched.
                    UseCase.emit(collector, ResultMapper.map(transactionsResult, null))
                }
            }
        } else {
            // A missing user or token is reported as no session, without calling the loyalty API.
            UseCase.emit(collector, ErrorResult<TransactionsResult>(NoSessionException()))
        }
        UnitValue.INSTANCE
    }

    /**
     * Get the pagination size of the list, 10 when it is not configured (this version's loyalty
     * configuration has no such setting).
     */
    private fun getPaginationSize() = 10
}
