/*
 * Runs the loyalty API resolved from the global Koin container against a local HTTP server that
 * records each request and replies from a table keyed by path, or by path plus Authorization
 * header. Before each test, start wipes the stored database and session cache, registers the
 * handler, starts the server and seeds a token answer; stop halts the server, closes the database
 * and clears the global container. Each test seeds its answers, calls the API on a single
 * background thread through onBackground, then checks the recorded request lines and the mapped
 * results.
 */
package unnamed

import com.shell.sitibv.motorist.america.start.bindBackEnd
import com.sun.net.httpserver.HttpServer
import com.telnono.fireblade.localdatasource.database.ShellDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import com.telnono.fireblade.domain.DataPolicy
import com.telnono.fireblade.domain.executor.DataStatus
import com.telnono.fireblade.domain.model.canadaloyalty.azureintegrationservices.AisLoyaltyType
import java.lang.reflect.Proxy
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress
import java.util.concurrent.Executors

/**
 * The loyalty repository as the app's Koin builds it (LoyaltyApi over the AIS gateway at this machine's
 * address and the AIS tables): the gateway's token is fetched once and kept in the database, the
 * transactions come with it; a profile the gateway doesn't know is created and stored.
 */
@RunWith(RobolectricTestRunner::class)
class AisLoyaltyGatewayTest {
    /**
     * One line per request, in arrival order, as method, URI with query, Authorization value and
     * body joined by spaces.
     */
    private val requests = mutableListOf<String>()
    /**
     * Keyed by request path without query, optionally followed by a space and the Authorization
     * value; holds the status code and JSON body to send.
     */
    private val answers = mutableMapOf<String, Pair<Int, String>>()
    private lateinit var backEnd: HttpServer
    /**
     * All API calls go through this one thread, so they run one at a time and off the test's own
     * thread.
     */
    private val background = Executors.newSingleThreadExecutor()

    @Before
    fun start() {
        // Without this a token or profile stored by an earlier test could be read back, and the
        // first test's single token request would become zero.
        RuntimeEnvironment.getApplication().deleteDatabase(ShellDatabaseDefinition.DATABASE_NAME)
        SessionCache.cachedSession = null
        SessionCache.cachedItems = null
        backEnd = bindBackEnd()
        backEnd.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            val authorization = exchange.requestHeaders.getFirst("Authorization")
            // For a GET with header "Bearer t1" and an empty body the trailing space is trimmed,
            // so the line ends in "Bearer t1", which the tests match with endsWith; a missing
            // header shows up as the word null.
            requests += "${exchange.requestMethod} ${exchange.requestURI} $authorization $body".trim()
            // The path-plus-header key is tried first, so one token can be refused while every
            // other token gets the general answer; a path with no answer gets 404 with an empty
            // JSON object.
            val (code, json) = answers["${exchange.requestURI.path} $authorization"] ?: answers[exchange.requestURI.path] ?: (404 to "{}")
            val bytes = json.toByteArray()
            exchange.sendResponseHeaders(code, bytes.size.toLong())
            exchange.responseBody.write(bytes)
            exchange.close()
        }
        backEnd.start()
        // Default token t1, valid for 3600 seconds; a test can replace it before the token is
        // fetched.
        answers["/ais/token/"] = 200 to """{"access_token":"t1","token_type":"Bearer","expires_in":3600}"""
    }

    @After
    fun stop() {
        // Guards the case where start failed before the server was assigned.
        if (::backEnd.isInitialized) backEnd.stop(0)
        background.shutdown()
        // getOrNull yields null when no container is running, so this step is skipped rather than
        // throwing.
        GlobalContext.getOrNull()?.get<ShellDatabase>()?.apply { openHelper.writableDatabase }?.close()
        GlobalContext.stopKoin()
    }

    /**
     * Blocks until the block finishes on the background thread and returns its value; an exception
     * thrown there resurfaces from get wrapped in an ExecutionException.
     */
    private fun <T> onBackground(block: () -> T): T = background.submit(block).get()

    @Test
    fun theTokenIsFetchedOnceAndTheTransactionsAreMapped() {
        answers["/ais/retrieve/transactions"] = 200 to
            """{"user":{"transactions":[{"transaction_id":"T-1","city":"Austin","state":"TX","final_total":42.5}]}}"""
        val loyalty = GlobalContext.get().get<LoyaltyApi>()
        // The second call with the same arguments must reuse the token the first one fetched.
        val first = onBackground { loyalty.getTransactions(null, 5, 10, "user-1", "sso-1") } as Success<*>
        val second = onBackground { loyalty.getTransactions(null, 5, 10, "user-1", "sso-1") } as Success<*>
        // transaction_id is mapped to barcode and final_total to transactionAmount.
        assertEquals("T-1", ((first.data as List<*>).single() as Loyalty3).barcode)
        assertEquals(42.5, ((second.data as List<*>).single() as Loyalty3).transactionAmount!!, 0.0)
        assertEquals(1, requests.count { it.startsWith("POST /ais/token/") })
        val transactions = requests.filter { it.startsWith("GET /ais/retrieve/transactions") }
        assertEquals(2, transactions.size)
        // The fourth argument becomes the external_id query value, and the empty GET body leaves
        // the token header at the end of the line.
        assertTrue(transactions[0], transactions[0].contains("external_id=user-1") && transactions[0].endsWith("Bearer t1"))
    }

    @Test
    fun aRefusedTokenIsReplacedOnceAndTheCallRetriedWithTheNewOne() {
        val loyalty = GlobalContext.get().get<LoyaltyApi>()
        // A token an hour from expiry (3,600,000 ms) counts as valid, so the first call sends it
        // without asking for a new one.
        onBackground { loyalty.updateSettings(AccessToken(System.currentTimeMillis() + 3_600_000, "revoked", "Bearer")) }
        answers["/ais/token/"] = 200 to """{"access_token":"t2","token_type":"Bearer","expires_in":3600}"""
        // Only a request carrying the revoked token gets 401, because the path-plus-header key
        // wins over the plain path.
        answers["/ais/retrieve/transactions Bearer revoked"] = 401 to "{}"
        answers["/ais/retrieve/transactions"] = 200 to """{"user":{"transactions":[{"transaction_id":"T-1"}]}}"""

        assertTrue(onBackground { loyalty.getTransactions(null, 5, 10, "user-1", "sso-1") } is Success<*>)
        assertTrue(onBackground { loyalty.getTransactions(null, 5, 10, "user-1", "sso-1") } is Success<*>)
        // Each line is reduced to method, path without query and last word: "Bearer t2" leaves t2,
        // and the token POST, having a body, leaves its form body.
        val asked = requests.map { it.split(" ").let { (method, uri) -> method + " " + uri.substringBefore("?") } + " " + it.substringAfterLast(" ") }
        // One refused call, one token fetch, the retry with t2, then the second call reusing t2
        // without a new fetch.
        assertEquals(listOf("GET /ais/retrieve/transactions revoked", "POST /ais/token/ grant_type=client_credentials",
            "GET /ais/retrieve/transactions t2", "GET /ais/retrieve/transactions t2"), asked)
    }

    @Test
    fun anUnknownProfileIsCreatedAndStored() {
        // The answer names a CAA collector id and no other programme.
        answers["/ais/profile/create"] = 200 to """{"user":{"user_profile":{"language":"en","CAA":{"collector_id":"C-7"}}}}"""
        val loyalty = GlobalContext.get().get<LoyaltyApi>()
        val params = AisUserParams("user-1", "sso-1", "a@b.c", "Ann", true, null, true, null, null, "en")
        // The search path has no answer, so it gets 404 and the profile is treated as unknown and
        // created.
        assertTrue(onBackground { loyalty.cancelReward(params) } is Success<*>)
        assertTrue(requests.any { it.startsWith("GET /ais/profile/search") })
        // The create request must come after the search and carry the first name from the params.
        assertTrue(requests.last(), requests.last().startsWith("POST /ais/profile/create") && requests.last().contains("\"first_name\":\"Ann\""))
        val stored = onBackground { GlobalContext.get().get<ContentStore>().carWash }
        assertEquals("C-7", stored.caaProfile!!.collectorId)
        // The create answer lists no such programme, so none is stored.
        assertEquals(null, stored.perkopolisProfile)
    }

    @Test
    fun aLinkedProgrammeIsALinkedCardAndTheOtherCanBeLinkedAndTheUnlinkSendsTheCard() {
        answers["/ais/link"] = 200 to """{"user":{"user_profile":{"language":"en","CAA":{"collector_id":"C-7"}}}}"""
        // Answers only getUser with DataPolicy.LOCAL, giving user "user-1"; every other call
        // returns null.
        val sso = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContactRepository::class.java)) { _, method, args ->
            if (method.name == "getUser" && args[0] == DataPolicy.LOCAL) Success(SsoUser("user-1", null, null, null, null, null, null), DataStatus.LOCAL) else null
        } as ContactRepository
        loadKoinModules(module { single { sso } })
        // The link (the CAA login page's account) is the repository's unlinkCard (the names are swapped there).
        assertTrue(onBackground { GlobalContext.get().get<LoyaltyApi>().unlinkCard("user-1", "sso-1", "C-7", AisLoyaltyType.CAA) } is Success<*>)
        // A stray request of an earlier test's left-over work may come last: the link's own request is checked.
        assertTrue(requests.toString(), requests.any { it.startsWith("PUT /ais/link?") && it.contains("collector_id=C-7&loyalty_program=CAA") })
        // This local list shadows the answers field, which is why the field is later reached
        // through this.answers.
        val answers = mutableListOf<Any?>()
        // The collector gathers every emitted value; the next line requires exactly one.
        onBackground { GlobalContext.get().get<LoyaltyProgramsUseCase>().execute(Collector<Any?> { answers += it }, null) }
        val cards = (answers.single() as Success<*>).data as List<*>
        // The second card is the linked one with collector id C-7 and the first stays unlinked.
        assertEquals("C-7", (cards[1] as LoyaltyCard.CaaLinked).membershipNumber)
        assertTrue(cards[0] is LoyaltyCard.Unlinked)

        this.answers["/ais/unlink"] = 200 to """{"user":{"user_profile":{"language":"en"}}}"""
        assertTrue(onBackground { GlobalContext.get().get<LoyaltyApi>().linkCard("user-1", "sso-1", "C-7", AisLoyaltyType.CAA) } is Success<*>)
        assertTrue(requests.toString(), requests.any { it.startsWith("PUT /ais/unlink?") && it.contains("collector_id=C-7") })
    }

    @Test
    fun aConsentsUpdateSendsEachConsentUnderItsName() {
        answers["/ais/profile/update"] = 200 to """{"user":{"user_profile":{"language":"en"}}}"""
        val loyalty = GlobalContext.get().get<LoyaltyApi>()
        // Newsletter, notifications and inbox, each for fuel then EV.
        assertTrue(onBackground { loyalty.updatePreferences("user-1", "sso-1", "Ann", true, null, false, true, null, false, "en") } is Success<*>)
        val update = requests.single { it.startsWith("PUT /ais/profile/update") }
        listOf("\"shell_marketing_consent\":true", "\"shell_app_notifications\":false", "\"shell_app_notifications_ev\":true",
            "\"shell_app_inbox_message_ev\":false").forEach { assertTrue(update, update.contains(it)) }
        // The closing quote keeps the EV inbox key from matching.
        assertTrue(update, !update.contains("shell_app_inbox_message\""))
    }
}
