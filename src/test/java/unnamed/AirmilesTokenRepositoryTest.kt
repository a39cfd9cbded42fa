/*
 * Runs the app's Koin graph against a local HttpServer. The server logs each request as method,
 * URI, Authorization header and body, and answers each path from `answers`. Before each test the
 * database is deleted and the token endpoint gets a default answer. ContactRepository is bound to
 * a proxy that reads the signed-in user from `ssoUserId` at call time, so a test can switch users.
 * Use cases and repository calls run one at a time on a single background thread, and the test
 * waits for each. link() runs the login start and the code link as setup for the card, refresh and
 * inquiry tests.
 */
package unnamed

import com.shell.sitibv.motorist.america.start.bindBackEnd
import com.shell.sitibv.motorist.america.start.idleUntil
import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import com.shell.sitibv.motorist.america.R
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.sun.net.httpserver.HttpServer
import com.telnono.fireblade.domain.DataPolicy
import com.telnono.fireblade.domain.executor.DataStatus
import com.telnono.fireblade.domain.executor.ErrorStatus
import com.telnono.fireblade.localdatasource.database.ShellDatabase
import com.telnono.fireblade.presentation.loyalty.loginwebview.LoyaltyProgramWebViewActivity
import com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType
import java.security.MessageDigest
import java.util.Base64
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment

/**
 * The Air Miles login and link as the app's Koin builds them (AirmilesTokenRepository over the Air Miles services at
 * this machine's address): the login page carries the verifier's challenge, the code goes to the OAuth service with
 * that verifier and the token is kept under the signed-in user; the card state is fetched with it, a refused token
 * reads as unlinked and falls back to the kept card; a service error carries its response code.
 */
@RunWith(RobolectricTestRunner::class)
class AirmilesTokenRepositoryTest {
    /**
     * An absent Authorization header is logged as "null", and trim drops the trailing space when
     * the body is empty.
     */
    private val requests = mutableListOf<String>()
    /**
     * Maps a path to a status code and JSON body. Tests overwrite entries to change what a later
     * call receives.
     */
    private val answers = mutableMapOf<String, Pair<Int, String>>()
    private lateinit var backEnd: HttpServer
    /**
     * Runs work off the main thread and one task at a time; onBackground blocks until each task
     * finishes.
     */
    private val background = Executors.newSingleThreadExecutor()
    /** The signed-in SSO user. */
    private var ssoUserId = "user-1"

    @Before
    fun start() {
        DeviceKeyStore.install()
        // Deleting the database drops tokens kept by an earlier test, so each test starts
        // unlinked.
        RuntimeEnvironment.getApplication().deleteDatabase(ShellDatabaseDefinition.DATABASE_NAME)
        backEnd = bindBackEnd()
        backEnd.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            requests += "${exchange.requestMethod} ${exchange.requestURI} ${exchange.requestHeaders.getFirst("Authorization")} $body".trim()
            // A path without an answer gets 404 with an empty JSON object.
            val (code, json) = answers[exchange.requestURI.path] ?: (404 to "{}")
            val bytes = json.toByteArray()
            exchange.sendResponseHeaders(code, bytes.size.toLong())
            exchange.responseBody.write(bytes)
            exchange.close()
        }
        backEnd.start()
        // The default token answer is access token "am-1" and refresh token "r-1".
        answers["/airmiles/oauth/token"] = 200 to
            """{"access_token":"am-1","refresh_token":"r-1","expires_in":3600,"token_type":"Bearer"}"""
        // Only getUser with DataPolicy.LOCAL answers, using the current ssoUserId; every other
        // call returns null.
        val sso = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContactRepository::class.java)) { _, method, args ->
            if (method.name == "getUser" && args[0] == DataPolicy.LOCAL) Success(SsoUser(ssoUserId, null, null, null, null, null, null), DataStatus.LOCAL) else null
        } as ContactRepository
        loadKoinModules(module { single { sso } })
    }

    @After
    fun stop() {
        // Covers the case where start failed before backEnd was assigned.
        if (::backEnd.isInitialized) backEnd.stop(0)
        background.shutdown()
        // Closes the database while Koin can still provide it, before Koin is stopped.
        GlobalContext.getOrNull()?.get<ShellDatabase>()?.apply { openHelper.writableDatabase }?.close()
        GlobalContext.stopKoin()
    }

    /**
     * Future.get rethrows a failure inside block wrapped in ExecutionException, so an assertion
     * error there still fails the test.
     */
    private fun <T> onBackground(block: () -> T): T = background.submit(block).get()

    private fun run(useCase: UseCase<*, *>): Any? {
        val emitted = mutableListOf<Any?>()
        onBackground { useCase.execute({ emitted += it }, null) }
        // single() fails unless the use case emitted exactly once.
        return emitted.single()
    }

    private fun link() {
        // The login start supplies the verifier that the code link must send.
        val page = (run(GlobalContext.get().get<LocaleAwareAction>()) as Success<*>).data as LinkResult
        val link = GlobalContext.get().get<AirMilesLinkUseCase>()
        link.params = AirmilesAuthenticateUseCaseParams("code-3", page.codeVerifier)
        assertTrue(run(link) is Success<*>)
    }

    @Test
    fun theLoginPageAndTheCodeLinkTheAccountUnderTheSignedInUser() {
        val page = (run(GlobalContext.get().get<LocaleAwareAction>()) as Success<*>).data as LinkResult
        val url = Uri.parse(page.linkToken)
        // The login URL is built on localhost:8080, with the fixed redirect and the S256 method
        // for the challenge.
        assertTrue(page.linkToken, page.linkToken.startsWith("http://localhost:8080/airmiles/login?"))
        assertEquals(AirmilesApi.REDIRECT_URI, url.getQueryParameter("redirect_uri"))
        assertEquals("S256", url.getQueryParameter("code_challenge_method"))

        val link = GlobalContext.get().get<AirMilesLinkUseCase>()
        link.params = AirmilesAuthenticateUseCaseParams("code-3", page.codeVerifier)
        val token = (run(link) as Success<*>).data as AirmilesAuthToken
        assertEquals(listOf("am-1", "r-1"), listOf(token.accessToken, token.refreshToken))
        // The login start sends no request, so the first request is the code exchange. It carries
        // the code, the page's verifier and the authorization_code grant.
        val sent = requests.first()
        assertTrue(sent, sent.startsWith("POST /airmiles/oauth/token") && sent.contains("\"code\":\"code-3\"")
            && sent.contains("\"code_verifier\":\"${page.codeVerifier}\"") && sent.contains("\"grant_type\":\"authorization_code\""))
        // The token is stored under the user signed in at link time and is marked selected.
        val kept = onBackground { GlobalContext.get().get<AirmilesTokenDataSource>().findByUserId("user-1")!! }
        assertEquals(listOf("am-1", true), listOf(kept.accessToken, kept.selected))
    }

    private fun waitFor(done: () -> Boolean) {
        idleUntil { done() }
    }

    @Test
    fun theLoyaltyLoginScreenOpensTheLoginPageAndItsRedirectLinksTheAccount() {
        // The Canadian market is stored, so its configuration is bound (the screen's analytics read it).
        GlobalContext.get().get<SettingsStore>().apply { setStoredCountry("CA"); commit() }
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The navigator's intent is taken from the starting activity's shadow and used to build
        // the login screen.
        LoyaltyDetailsNavigator(from).openLoyaltyProgram(LoyaltyProgramType.AIR_MILES)
        val screen = Robolectric.buildActivity(LoyaltyProgramWebViewActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val webView = screen.findViewById<WebView>(R.id.loyaltyProgramWebViewWebView)
        // The page loads asynchronously, so the test waits until the web view has a URL.
        waitFor { shadowOf(webView).lastLoadedUrl != null }
        val page = Uri.parse(shadowOf(webView).lastLoadedUrl)
        assertEquals(AirmilesApi.REDIRECT_URI, page.getQueryParameter("redirect_uri"))

        // The login page sends the browser back to the redirect address with its code.
        assertTrue((screen.getPresenter() as LoyaltyLinkPresenter).handleUrl(AirmilesApi.REDIRECT_URI + "?code=code-3"))
        // A fragment appears once the code exchange has finished, so the test waits for it.
        waitFor { screen.supportFragmentManager.fragments.isNotEmpty() }
        // (The web view asked this server for the login page first.)
        val sent = requests.first { it.startsWith("POST /airmiles/oauth/token") }
        // The verifier is read from the exchange body. Its SHA-256 digest, in unpadded URL-safe
        // Base64, must equal the challenge the page was opened with, which ties the page to the
        // exchange.
        val verifier = Regex("\"code_verifier\":\"([^\"]+)\"").find(sent)!!.groupValues[1]
        val challenge = Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))
        assertEquals(page.getQueryParameter("code_challenge"), challenge)
        // The exchanged token is kept under user-1.
        assertEquals("am-1", onBackground { GlobalContext.get().get<AirmilesTokenDataSource>().findByUserId("user-1")!!.accessToken })
        // Linked: the screen offers its closing dialog.
        assertTrue(screen.supportFragmentManager.fragments.single() is ConfirmDialogFragment)
    }

    @Test
    fun theCardStateIsFetchedWithTheTokenAndKeptWhenTheTokenIsRefused() {
        link()
        answers["/airmiles/api/member-profile/banner"] = 200 to
            """{"cardNumber":"80012345678","memberId":"M-1","firstName":"Ann","tier":"Gold","cashBalance":95,"dreamBalance":1200}"""
        val repository = GlobalContext.get().get<AirmilesTokenRepository>()
        // getOrFetchToken sends the kept access token as a Bearer header to the banner endpoint.
        val card = (onBackground { repository.getOrFetchToken() } as Success<*>).data as SetupResult
        // The banner's card number and balances (the home tab's Air Miles card).
        assertEquals(listOf("80012345678", 95, 1200), listOf(card.value, card.cashBalance, card.dreamBalance))
        assertTrue(requests.last(), requests.last().startsWith("GET /airmiles/api/member-profile/banner Bearer am-1"))

        answers["/airmiles/api/member-profile/banner"] = 401 to "{}"
        // With the banner refused, fetchTokenOrLocal still succeeds from stored data, with LOCAL
        // status.
        val cached = onBackground { repository.fetchTokenOrLocal() } as Success<*>
        assertEquals(DataStatus.LOCAL, cached.status)
        // Evicting the remote copy makes the next fetch call the server instead of serving from
        // memory.
        GlobalContext.get().get<AirmilesTokenCache>().evictRemote()
        // fetchRemoteToken(false) turns the 401 into an AIRMILES_UNLINKED error.
        val unlinked = onBackground { (repository as AirmilesTokenRepositoryImpl).fetchRemoteToken(false) } as ErrorResult<*>
        // Kotlin reads Result's own status field here (DataStatus); the error's kind is ErrorResult's field.
        assertEquals(ErrorStatus.AIRMILES_UNLINKED, ErrorResult::class.java.getField("status").get(unlinked))
    }

    /**
     * Two users link their Air Miles on one device: after a restart (memory emptied) the card is read with the last one's
     * token, and with the first one's once they sign in again and the home selects their kept token.
     */
    @Test
    fun eachSignedInUsersKeptTokenReadsTheirCardAfterARestart() {
        link()
        // After the switch, the second link stores "am-2" under user-2, while user-1 keeps "am-1".
        ssoUserId = "user-2"
        answers["/airmiles/oauth/token"] = 200 to """{"access_token":"am-2","refresh_token":"r-2","expires_in":3600,"token_type":"Bearer"}"""
        link()
        val repository = GlobalContext.get().get<AirmilesTokenRepository>()
        // evictAll empties memory as a restart would, so loadLocalToken reads from the database.
        fun tokenAfterARestart() = GlobalContext.get().get<AirmilesTokenCache>().evictAll()
            .let { ((onBackground { repository.loadLocalToken() } as Success<*>).data as AirmilesAuthToken).accessToken }
        // After the restart the last linked token, "am-2", is the one loaded.
        assertEquals("am-2", tokenAfterARestart())
        ssoUserId = "user-1"
        // With user-1 signed in again, AirMilesUseCase emits true and selects user-1's kept token,
        // so the next load gives "am-1".
        assertEquals(true, ((run(GlobalContext.get().get<AirMilesUseCase>()) as Success<*>).data as BooleanData).value)
        assertEquals("am-1", tokenAfterARestart())
    }

    @Test
    fun theHomesFirstTimeFlagIsStoredAndItsCardReadFallsBackToTheKeptCardOnlyWhenAsked() {
        val flag = GlobalContext.get().get<SetFlagAction>()
        flag.params = false
        // The stored false flag is what the settings read below returns as isFirstTime.
        assertTrue(run(flag) is Success<*>)
        val settings = onBackground { GlobalContext.get().get<AirmilesTokenRepository>().getSettings() } as Success<*>
        assertEquals(false, (settings.data as AirmilesFirstTimeStatus).isFirstTime)
        link()
        answers["/airmiles/api/member-profile/banner"] = 200 to """{"cardNumber":"80012345678","memberId":"M-1","firstName":"Ann","tier":"Gold","cashBalance":95,"dreamBalance":1200}"""
        val read = GlobalContext.get().get<ConditionalSetupTask>()
        // With SetupState(false) the card is read from the banner answer just set.
        read.params = SetupState(false)
        assertEquals("80012345678", ((run(read) as Success<*>).data as SetupResult).value)
        answers["/airmiles/api/member-profile/banner"] = 401 to "{}"
        val fallback = GlobalContext.get().get<ConditionalSetupTask>()
        fallback.params = SetupState(true)
        // Records the request count so that only the fallback run's requests are checked.
        val asked = requests.size
        // With the banner refused and SetupState(true), the result is the kept card with LOCAL
        // status.
        assertEquals(DataStatus.LOCAL, (run(fallback) as Success<*>).status)
        // Asked for the fallback, the card is fetched again (not served from memory) before the kept one is read.
        assertTrue(requests.drop(asked).toString(), requests.drop(asked).any { it.startsWith("GET /airmiles/api/member-profile/banner") })
    }

    @Test
    fun aRefusedTokenIsRefreshedOnceAndTheCallRetried() {
        link()
        val linked = requests.size
        // From here the banner refuses every call, and the token endpoint returns "am-2".
        answers["/airmiles/api/member-profile/banner"] = 401 to "{}"
        answers["/airmiles/oauth/token"] = 200 to """{"access_token":"am-2","refresh_token":"r-1","expires_in":3600,"token_type":"Bearer"}"""
        val repository = GlobalContext.get().get<AirmilesTokenRepository>()
        // The retry is refused too, so the call ends in an error.
        assertTrue(onBackground { repository.getOrFetchToken() } is ErrorResult<*>)
        val calls = requests.drop(linked)
        // There are exactly three requests after linking: the banner with am-1, one refresh_token
        // grant with "r-1", and the banner retried with am-2. No second refresh follows the second
        // refusal.
        assertTrue(calls.toString(), calls[1].startsWith("POST /airmiles/oauth/token") && calls[1].contains("\"grant_type\":\"refresh_token\"")
            && calls[1].contains("\"refresh_token\":\"r-1\""))
        assertEquals(listOf("GET /airmiles/api/member-profile/banner Bearer am-1", "GET /airmiles/api/member-profile/banner Bearer am-2"), listOf(calls[0], calls[2]))
        assertEquals(3, calls.size)
        // The refreshed token is stored, so a local load gives "am-2".
        assertEquals("am-2", (onBackground { repository.loadLocalToken() } as Success<*>).data.let { (it as AirmilesAuthToken).accessToken })
    }

    @Test
    fun aRefusedInquiryCarriesTheServiceResponseCode() {
        link()
        // The inquiry endpoint refuses with responseCode "0002".
        answers["/airmiles/api/checkout/amcash/inquire"] = 400 to """{"responseCode":"0002"}"""
        val answer = onBackground { GlobalContext.get().get<AirmilesTokenRepository>().submitPurchase(20.0, "80012345678", "7", false) }
        // The service's response code is carried in the ServerError's error.
        assertEquals("0002", (answer as ServerError<*>).error.code)
        // The inquiry body carries the card number as collectorNumber, and deviceId "007".
        assertTrue(requests.last(), requests.last().contains("\"collectorNumber\":\"80012345678\"") && requests.last().contains("\"deviceId\":\"007\""))
    }
}
