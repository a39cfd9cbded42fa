/*
 * Exercises the repository and the card-removal handler as Koin provides them, over a local
 * HttpServer bound by bindBackEnd. answering installs one handler for every path. The handler
 * records the path, the x-p97-deviceid header, the body and the Authorization header in request
 * order, then replies with the given JSON. It replies 401 when the Authorization equals "Bearer "
 * plus the refused token and 200 otherwise, which lets the retry test fail only the first attempt.
 * Tests that need a sign-in token load a ContactRepository proxy before resolving
 * USPaymentStateHandler.
 */
package unnamed

import com.shell.sitibv.motorist.america.start.bindBackEnd
import com.sun.net.httpserver.HttpServer
import com.telnono.fireblade.domain.executor.DataStatus
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum
import com.telnono.fireblade.domain.model.uspayments.USPaymentsTransactionStatusEnum
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * ItemRepository as the app's Koin binds it (PaymentRepository over PaymentApiClient), against a back end on this
 * machine: the purchases (summaries of service 1 left out), a payment's status, a refused PIN, and the P97 headers
 * that each call carries (the device id is the app's stored P97 device id).
 */
@RunWith(RobolectricTestRunner::class)
class PaymentRepositoryTest {
    private var backEnd: HttpServer? = null
    private val paths = mutableListOf<String>()
    private val deviceIds = mutableListOf<String?>()
    private val bodies = mutableListOf<String>()
    private val authorizations = mutableListOf<String?>()
    /**
     * A token to refuse: requests that bear it get 401.
     */
    private var refused: String? = null

    @After
    fun endProcess() {
        // Stopping the server at once and stopping Koin lets the next test bind a new back end and
        // a fresh context.
        backEnd?.stop(0)
        GlobalContext.stopKoin()
    }

    private fun answering(json: String): ItemRepository {
        // Called first so that the Robolectric application exists before the back end is bound and
        // Koin is read.
        RuntimeEnvironment.getApplication()
        backEnd = bindBackEnd().apply {
            createContext("/") { exchange ->
                paths += exchange.requestURI.path
                deviceIds += exchange.requestHeaders.getFirst("x-p97-deviceid")
                bodies += String(exchange.requestBody.readAllBytes())
                authorizations += exchange.requestHeaders.getFirst("Authorization")
                val body = json.toByteArray()
                // Chosen per request from the header that was just recorded.
                exchange.sendResponseHeaders(if (authorizations.last() == "Bearer $refused") 401 else 200, body.size.toLong())
                exchange.responseBody.write(body)
                exchange.close()
            }
            start()
        }
        // A signed-in US user has a stored market (its module binds the configuration the headers read).
        GlobalContext.get().get<SettingsStore>().apply { setStoredCountry("US"); commit() }
        // The ItemRepository to resolve is inferred from the return type.
        return GlobalContext.get().get()
    }

    private fun data(result: Result<*>): Any? {
        // An ErrorResult fails the test with its exception as cause; any result other than Success
        // fails on the cast.
        if (result is ErrorResult) throw AssertionError(result.exception)
        return (result as Success<*>).data
    }

    @Test
    fun thePurchasesLeaveOutServiceOne() {
        val repository = answering("{\"success\":true,\"response\":{\"transactionSummaries\":[" +
            "{\"transactionId\":\"t1\",\"storeName\":\"Main St\",\"totalAmount\":42.5,\"serviceId\":2," +
            "\"posDateTimeUtc\":\"2024-05-01T10:00:00.000Z\",\"fundingProviderName\":\"paypal\"}," +
            "{\"transactionId\":\"t2\",\"serviceId\":1}]}}")
        // Two summaries come back; only t1 is expected to remain, since t2 has service id 1.
        val purchases = data(repository.getPurchases("jwt")) as List<*>
        assertEquals(1, purchases.size)
        assertEquals("t1", (purchases[0] as UsPaymentTransaction).transactionId)
        assertEquals("Main St", (purchases[0] as UsPaymentTransaction).stationName)
        assertEquals(listOf("/transactions"), paths)
        // Each request's device header is expected to equal the configured device id.
        val deviceId = GlobalContext.get().get<BuildEnvironmentProvider>().config.deviceId
        assertEquals(listOf(deviceId), deviceIds)
    }

    /** A branded (Citi) card is removed with the device's P97 id, read from the build config provider. */
    @Test
    fun aBrandedCardIsRemovedWithTheDeviceId() {
        answering("{\"success\":true,\"response\":null}")
        // Loaded after answering but before USPaymentStateHandler is resolved, so the handler gets
        // this proxy, which answers every call with token id-1.
        loadKoinModules(module {
            factory<ContactRepository> {
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContactRepository::class.java)) { _, _, _ ->
                    Success(IdTokenHolder("id-1"), DataStatus.LOCAL)
                } as ContactRepository
            }
        })
        val remove = GlobalContext.get().get<USPaymentStateHandler>()
        remove.params = DeleteFundingParams(USPaymentMethodEnum.SHELL_BRANDED, "77")
        // The collector ignores the result; only the recorded request is checked.
        remove.execute({ }, null)
        val deviceId = GlobalContext.get().get<BuildEnvironmentProvider>().config.deviceId
        assertEquals(listOf("/wallet/delete/Citi"), paths)
        assertTrue(bodies[0], bodies[0].contains("\"deviceId\":\"$deviceId\""))
    }

    /** A refused SSO id token is refreshed once (forced) and the removal sent again with the new one. */
    @Test
    fun aRefusedIdTokenIsRefreshedAndTheCallRetried() {
        answering("{\"success\":true,\"response\":{}}")
        // Set before any request, so the first removal, sent with id-1, gets 401.
        refused = "id-1"
        loadKoinModules(module {
            factory<ContactRepository> {
                // A first argument of true, the forced refresh, yields id-2; any other call yields
                // id-1.
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContactRepository::class.java)) { _, _, args ->
                    Success(IdTokenHolder(if (args[0] == true) "id-2" else "id-1"), DataStatus.LOCAL)
                } as ContactRepository
            }
        })
        val remove = GlobalContext.get().get<USPaymentStateHandler>()
        remove.params = DeleteFundingParams(USPaymentMethodEnum.SHELL_BRANDED, "77")
        var answer: Any? = null
        remove.execute({ answer = it }, null)
        assertTrue(answer.toString(), answer is Success<*>)
        // The same path twice: the refused attempt, then the retry.
        assertEquals(listOf("/wallet/delete/Citi", "/wallet/delete/Citi"), paths)
        assertEquals(listOf("Bearer id-1", "Bearer  id-2"), authorizations)
    }

    @Test
    fun aNewPaymentIsProcessing() {
        val repository = answering("{\"success\":true,\"response\":{\"status\":\"New\",\"date\":\"2024-05-01T10:00:00.000Z\"}}")
        val status = data(repository.getTransactionStatus("jwt", "t1")) as TransactionStatusModel
        // A status of "New" is expected to map to PROCESSING.
        assertEquals(USPaymentsTransactionStatusEnum.PROCESSING, status.transactionStatus)
    }

    @Test
    fun aRefusedPinIsAFailureWithItsKey() {
        val repository = answering("{\"success\":false,\"error\":{\"key\":\"PIN_LOCKED\",\"errorType\":\"Validation\"}}")
        val result = repository.fetchProfile("jwt", "1234")
        assertTrue(result.toString(), result is Failure<*>)
        // The error's key is expected as the Failure's code.
        assertEquals("PIN_LOCKED", (result as Failure<*>).error.code)
    }
}
