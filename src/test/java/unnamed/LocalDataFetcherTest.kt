/*
 * Builds LocalDataFetcher straight from three interface proxies after starting a fresh Koin
 * context that holds only a ConfigToggle whose isEnabled answers true. The loyalty proxy records
 * the argument list of every registerCard call and answers with a remote success. The session
 * proxy hands out a stored user and token, or an empty result for every call when signed out. Each
 * test reads the callback's answer and the recorded calls.
 */
package unnamed

import com.telnono.fireblade.domain.executor.DataStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import java.lang.reflect.Proxy
import java.util.Locale

/**
 * The AIS offers use case: it asks the loyalty repository for the signed-in user's offers with the
 * stored user and SSO token, and reports a missing user without asking.
 */
class LocalDataFetcherTest {

    private val calls = mutableListOf<List<Any?>>()

    @After
    fun tearDown() {
        GlobalContext.stopKoin()
    }

    /**
     * Proxies interface T; answer receives the method name and the arguments, which are null for
     * methods that take none, and its return value becomes the call's result.
     */
    private inline fun <reified T> double(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf<Class<*>>(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    private fun run(signedIn: Boolean): Any? {
        // startKoin throws when a context is already running, so any earlier one is stopped first.
        GlobalContext.stopKoin()
        startKoin { modules(module { single { double<ConfigToggle> { name, _ -> if (name == "isEnabled") true else null } } }) }
        val loyalty = double<LoyaltyApi> { name, args -> if (name == "registerCard") { calls += args!!.toList(); Success("offers", DataStatus.REMOTE) } else null }
        val profile = SsoProfile("Ann", "ann@example.com", null, null, null, null, null, null)
        val sso = double<ContactRepository> { name, _ ->
            when {
                // This case is checked first, so when signed out every repository method gives the
                // empty result, not only getUser.
                !signedIn -> EmptyResult<Any>(0)
                name == "getUser" -> Success(SsoUser("user-1", profile, null, null, null, null, null), DataStatus.LOCAL)
                name == "getSsoToken" -> Success(SsoToken(0L, "sso-token", "refresh"), DataStatus.LOCAL)
                else -> null
            }
        }
        // Locale.CANADA_FRENCH is fr_CA; its language code fr is the last value the test expects
        // registerCard to receive.
        val settings = double<BuildConfigProvider> { name, _ -> if (name == "getLocale") Success(Locale.CANADA_FRENCH, DataStatus.LOCAL) else null }
        var answer: Any? = null
        LocalDataFetcher(loyalty, sso, settings).execute({ answer = it }, null)
        return answer
    }

    @Test
    fun theStoredUserAndTokenAskForTheOffers() {
        assertEquals(Success("offers", DataStatus.REMOTE), run(signedIn = true))
        assertEquals(listOf<Any?>("user-1", "sso-token", "ann@example.com", true, "fr"), calls.single())
    }

    @Test
    fun withoutAUserNothingIsAsked() {
        assertTrue(run(signedIn = false) !is Success<*>)
        assertEquals(0, calls.size)
    }
}
