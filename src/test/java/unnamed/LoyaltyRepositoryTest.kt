package unnamed

import com.telnono.fireblade.domain.executor.DataStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy

/**
 * The AIS loyalty repository's transactions: the gateway's token is reused while it is valid and
 * fetched and stored again once it has expired; the gateway's transactions become the overview's.
 */
class LoyaltyRepositoryTest {

    private val calls = mutableListOf<String>()

    /** A double of the interface that records each call and answers from the map by method name. */
    private inline fun <reified T> double(answers: Map<String, Any?>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf<Class<*>>(T::class.java)) { _, method, args ->
            calls += method.name + (args?.toList() ?: emptyList<Any?>())
            answers[method.name]
        } as T

    private val transaction = AisTransactionsAndReceiptsTransactionsRemoteEntity(
        3, "C-9", 100, 20, "mobile", "Austin", 42.5,
        listOf(AisTransactionsAndReceiptsItemEntity("Regular", null, "0.30", 1.2, 40.0, 30.0, 1.333)),
        "VISA", listOf(AisTransactionsAndReceiptsSavingsRemoteEntity(1.5, "CAA5")), "Main St 1", "sm-1", "TX",
        40.0, 1.2, 1.5, "T-1", 1200, 1_700_000_000_000L
    )

    private fun repository(storedTtl: Long): LoyaltyRepository {
        val api = double<AisLoyaltyApi>(mapOf(
            "getTransactions" to listOf(transaction, null),
            "getAccount" to AisAccessCodeEntity(Long.MAX_VALUE, "fresh", "Bearer")
        ))
        val store = double<ContentStore>(mapOf("getSubscription" to AisAccessCodeEntity(storedTtl, "stored", "Bearer")))
        return LoyaltyRepository(api, store, double<LoyaltyCache>(emptyMap()), double<AirMilesLinkListener>(emptyMap()))
    }

    @Test
    fun aValidStoredTokenIsUsedAndTheTransactionsAreMapped() {
        val result = repository(Long.MAX_VALUE).getTransactions(null, 5, 10, "user", "sso") as Success<*>
        assertEquals(DataStatus.REMOTE, result.status)
        assertEquals("getTransactions[user, sso, stored, Bearer, null, 5, 10]", calls.last())
        val item = (result.data as List<*>).single() as Loyalty3
        assertEquals("T-1", item.barcode)
        assertEquals("Main St 1, Austin, TX", listOf(item.stationCode, item.stationAddress, item.stationName).joinToString())
        // The channel (the list's icon) and the payment method (the receipt's) each keep their own value.
        assertEquals("mobile, VISA", listOf(item.paymentMethod, item.sourceId).joinToString())
        assertEquals(ReceiptItem("Regular", null, "0.30", 40.0, 30.0, 1.333), item.products!!.single())
        assertEquals(SavingsItem("CAA5", 1.5), item.discountsDetails!!.single())
    }

    @Test
    fun anExpiredTokenIsFetchedAgainAndStored() {
        repository(0L).getTransactions(null, null, 10, "user", "sso")
        assertTrue(calls.contains("setSubscription[AisAccessCodeEntity(accessToken=fresh, tokenType=Bearer, ttl=${Long.MAX_VALUE})]"))
        assertEquals("getTransactions[user, sso, fresh, Bearer, null, null, 10]", calls.last())
    }
}
