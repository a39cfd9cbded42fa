/*
 * Drives the Fuel Rewards account through Koin against a local HTTP server that records each
 * request and the access_token header it carried. The server answers by path: /accesstoken gets an
 * app token numbered 1, or 2 when the grant_type header asks for a refresh, and /frnExcentus/login
 * gets the test's sign-in body. Any other path gets the test's token body, unless its app token
 * matches the refused one. Each test calls answering first, which installs the key store, starts
 * the server and binds a LoyaltyAccountLink, then reads the recorded requests in order.
 */
package unnamed

import com.shell.sitibv.motorist.america.start.bindBackEnd
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The Fuel Rewards account (ApiService) as the start module binds it: FuelRewardsRepositoryImpl over
 * FuelRewardsClient, asking the back end at the app's setting (localhost): a sign-in takes an app
 * token, then signs the member in and maps the answer; a refused sign-in is the server's error code;
 * a refused member token refresh is a refresh failure and marks the session expired; the offers of a
 * station are the retailer's (the market's participant) for that site.
 */
@RunWith(RobolectricTestRunner::class)
class FuelRewardsAccountTest {
    /**
     * Null until answering starts the server; stop only stops it if a test got that far.
     */
    private var backEnd: HttpServer? = null
    /**
     * One entry per request in arrival order: method, path, the query with its '?', a space, then
     * the body, so a GET with no body ends in a trailing space, which the offers test's exact
     * string relies on.
     */
    private val requests = mutableListOf<String>()
    /**
     * Parallel to requests, index for index: the access_token header of the same request, or null
     * when none was sent, so the two lists can be zipped.
     */
    private val appTokens = mutableListOf<String?>()

    @After
    fun stop() {
        // A zero delay stops the server without waiting for open exchanges.
        backEnd?.stop(0)
        // The session cache is static: the signed-in member must not outlive the test.
        RewardsPlaybackController.cache = null
        // Clears the global Koin context that answering reads, so the bindings loaded here do not
        // reach the next test.
        GlobalContext.stopKoin()
    }

    /**
     * login is the body for the sign-in path and token the body for every other non-token path.
     * Calls on those other paths made with the app token named by refused get error 1070 instead.
     * Returns the global Koin so callers resolve the app's own bindings over this server.
     */
    private fun answering(login: String, token: String = "", refused: String? = null): Koin {
        // The token preferences are encrypted: the start's in-memory device key store stands for the device's.
        DeviceKeyStore.install()
        RuntimeEnvironment.getApplication()
        backEnd = bindBackEnd().apply {
            createContext("/") { exchange ->
                val sent = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
                // Keeps the query with a leading '?' or nothing, e.g. retailerUdk=12805 becomes
                // '?retailerUdk=12805'.
                val query = exchange.requestURI.query?.let { "?$it" } ?: ""
                requests.add(exchange.requestMethod + " " + exchange.requestURI.path + query + " " + sent)
                val appToken = exchange.requestHeaders.getFirst("access_token")
                appTokens.add(appToken)
                // Branch order matters: the token and login paths are answered before the refused
                // check, so a refused app token only changes the answer to the other calls, such
                // as the offers read.
                val body = when {
                    // The token's name tells which grant produced it, 'app-1' for a first fetch
                    // and 'app-2' for a refresh, which the retry test asserts on; the far
                    // expiration keeps it valid.
                    exchange.requestURI.path == "/accesstoken" -> "{\"access_token\":{\"accessToken\":\"app-" +
                        (if (exchange.requestHeaders.getFirst("grant_type") == "refresh_token") 2 else 1) +
                        "\",\"refreshToken\":\"app-r\",\"expiration\":\"2099-01-01T00:00:00Z\"}}"
                    exchange.requestURI.path == "/frnExcentus/login" -> login
                    // A FAILURE body with error code 1070 answers a call made with the refused app
                    // token; the HTTP status is still 200.
                    appToken != null && appToken == refused -> "{\"status\":\"FAILURE\",\"errors\":[{\"errorCode\":1070,\"errorMessage\":\"expired\"}]}"
                    else -> token
                }.toByteArray()
                // Every answer is HTTP 200 with its exact length, so a failure shows only in the
                // JSON status.
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.write(body)
                exchange.close()
            }
            start()
        }
        // The repository's tracker is PaymentApiClient's (listed, so unbound); a sign-in never reports to it.
        loadKoinModules(module {
            factory<LoyaltyAccountLink> {
                object : LoyaltyAccountLink {
                    override fun getLoyaltyAccount(jwtToken: String?) = throw UnsupportedOperationException()
                    override fun linkLoyaltyAccount(jwtToken: String?, accountNumber: String?, memberId: String?,
                        loyaltyAccessToken: String?, loyaltyRefreshToken: String?, expiration: Long) = Unit
                }
            }
        })
        return GlobalContext.get()
    }

    @Test
    fun aSignInTakesAnAppTokenOnceAndMapsTheMember() {
        // ApiService is resolved from the app's modules, talking to this server.
        val account = answering(SIGNED_IN).get<ApiService>()

        // Off the main thread, as the sign-in use case runs it (the session status goes to the database).
        var result: Result<FuelRewardsUser>? = null
        thread {
            result = account.loginWithCredentials("ann@example.com", "secret")
            // A second sign-in with the same credentials; its result is dropped, and only its
            // requests are counted.
            account.loginWithCredentials("ann@example.com", "secret")
        }.join()

        // Passing result.toString() as the message shows what came back when it is not a Success.
        assertTrue(result.toString(), result is Success)
        val user = (result as Success).data
        assertEquals("m-7", user.memberId)
        assertEquals(42, user.accountNumber)
        assertEquals("Lee", user.lastName)
        assertEquals("ma", user.memberToken.accessToken)
        // The app token is kept (until it expires), so the second sign-in asks for none.
        assertEquals(3, requests.size)
        assertTrue(requests[0], requests[0].startsWith("POST /accesstoken"))
        assertTrue(requests[1], requests[1].startsWith("POST /frnExcentus/login ") && requests[1].contains("\"username\":\"ann@example.com\""))
        assertTrue(requests[2], requests[2].startsWith("POST /frnExcentus/login "))
    }

    @Test
    fun aRefusedTokenRefreshIsARefreshFailureAndExpiresTheSession() {
        // Every call beyond the token and login paths gets error 401, and that includes the member
        // token refresh.
        val account = answering(SIGNED_IN, "{\"status\":\"FAILURE\",\"errors\":[{\"errorCode\":401,\"errorMessage\":\"expired\"}]}")
            .get<ApiService>()
        var result: Any? = null
        thread {
            // The sign-in stores account 42 with the refresh token 'mr', which refreshSession then
            // sends.
            account.loginWithCredentials("ann@example.com", "secret")
            result = account.refreshSession("sso-1")
        }.join()

        assertTrue(result.toString(), result is FuelRewardsErrorState)
        val error = (result as FuelRewardsErrorState).fuelRewardsError
        assertEquals("Refresh failure", error.message)
        assertTrue(error.isRefreshFailure)
        // The refresh is posted to the members path keyed by account number 42 from SIGNED_IN,
        // carrying 'mr'.
        assertTrue(requests.last(), requests.last().startsWith("POST /frnExcentus/members/42/token ") && requests.last().contains("\"refreshToken\":\"mr\""))
        // The expired flag is the one set by the failed refresh.
        assertEquals(true, (account.isSessionExpired() as Success).data)
    }

    @Test
    fun aStationsOffersAreTheMarketRetailersOffersForThatSite() {
        // Offer fields shared by both offers; the empty endDate is expected to map to null.
        val offer = "\"rank\":\"1\",\"rewardAmount\":0.1,\"rewardType\":\"CPG\",\"description\":\"d\",\"longDescription\":\"l\"," +
            "\"termsAndConditions\":\"t\",\"startDate\":\"2024-01-01 00:00:00\",\"endDate\":\"\",\"imageName\":\"i\",\"categories\":[]"
        // Empty login body, since nothing signs in here; the server lists offers 7 and 9, and the
        // station asked for is 9.
        val koin = answering("", "{\"status\":\"SUCCESS\",\"offers\":[{\"id\":7,$offer},{\"id\":9,$offer}]}")
        koin.get<SettingsStore>().run {
            // The stored market selects the retailer: with US stored, the offers query carries
            // retailerUdk=12805.
            setStoredCountry("US")
            commit()
        }

        // Called with app token 'app-1' given directly, so no /accesstoken request is made and
        // requests holds exactly one entry.
        val program = koin.get<RemoteApi>().getRetailerOffers(9, "app-1")

        assertEquals("SUCCESS", program.status)
        val offers = program.offers.map { it as FuelRewardsOfferDetailsEntity }
        // Of the two offers, only id 9, the station's, is kept.
        assertEquals(listOf(9), offers.map { it.id })
        assertEquals(null, offers[0].endDate)
        assertEquals("GET /frnExcentus/retailer/offers?retailerUdk=12805 ", requests.single())
    }

    @Test
    fun aMemberWhoseProgramHasNoRewardsYetIsMappedWithoutARewardAmount() {
        // rewards is an empty array, which the mapping turns into a null rewards value.
        val koin = answering("", "{\"status\":\"SUCCESS\",\"memberId\":7,\"firstName\":\"Ann\",\"members\":[{\"participantId\":\"12805\"," +
            "\"name\":\"FR\",\"tier\":\"GOLD\",\"rewards\":[]}]}")
        koin.get<SettingsStore>().run {
            setStoredCountry("US")
            commit()
        }

        // Account 42 and member token 'ma' are passed directly; memberId 7 comes from the body.
        val account = koin.get<RemoteApi>().getMemberDetails(42, "ma")

        assertEquals(7, account.memberId)
        assertEquals("Ann", account.firstName)
        val program = account.attributes.single() as FuelRewardsMemberAttributesEntity
        assertEquals("FR", program.name)
        assertEquals(null, program.rewards)
    }

    @Test
    fun aRefusedAppTokenIsRenewedOnceAndTheCallRetriedWithTheNewOne() {
        // With refused set to 'app-1', any call other than the token and login paths made with the
        // first app token gets error 1070.
        val koin = answering(SIGNED_IN, "{\"status\":\"SUCCESS\",\"offers\":[]}", refused = "app-1")
        koin.get<SettingsStore>().run {
            setStoredCountry("US")
            commit()
        }
        var program: Any? = null
        thread {
            koin.get<ApiService>().loginWithCredentials("ann@example.com", "secret")
            // The location info for station 9 reads the retailer offers, first with 'app-1'.
            program = koin.get<ApiService>().getLocationInfo(LocationInfoRequest(9))
        }.join()

        assertTrue(program.toString(), program is Success<*>)
        // Keeps only token requests and offers reads, each paired with the header it sent.
        val calls = requests.zip(appTokens).filter { (r, _) -> r.startsWith("POST /accesstoken ") || r.startsWith("GET /frnExcentus/retailer/offers?") }
        // The last three are the offers read refused with 'app-1', a token request carrying no app
        // token, then the offers read retried with 'app-2'.
        assertEquals(requests.toString(), listOf("app-1", null, "app-2"), calls.takeLast(3).map { it.second })
        // calls[2] is the renewal: the sign-in's token fetch is first and the refused read second.
        assertTrue(requests.toString(), calls[2].first.startsWith("POST /accesstoken ") && calls.last().first.startsWith("GET /frnExcentus/retailer/offers?"))
    }

    @Test
    fun aRefusedSignInIsTheServersErrorCode() {
        val account = answering("{\"status\":\"FAILURE\",\"errors\":[{\"errorCode\":1003,\"errorMessage\":\"bad credentials\"}]}")
            .get<ApiService>()

        // The FAILURE body's first error supplies both the code and the message checked below.
        val result: Any = account.loginWithCredentials("ann@example.com", "wrong")

        assertTrue(result.toString(), result is FuelRewardsErrorState)
        val error = (result as FuelRewardsErrorState).fuelRewardsError
        assertEquals(1003, error.code)
        assertEquals("bad credentials", error.message)
    }

    private companion object {
        /**
         * Sign-in body: member 'm-7', account 42, member access token 'ma' and refresh token 'mr'.
         * The refresh test relies on 42 and 'mr'.
         */
        const val SIGNED_IN = "{\"status\":\"SUCCESS\",\"memberId\":\"m-7\",\"accountNumber\":42,\"firstName\":\"Ann\"," +
            "\"lastName\":\"Lee\",\"token\":{\"accessToken\":\"ma\",\"refreshToken\":\"mr\",\"expiresIn\":3600}}"
    }
}
