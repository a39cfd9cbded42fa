/*
 * Resolves LoadTransactionUseCase from the global Koin context after swapping in a
 * ContactRepository proxy that logs every call as its method name and argument list. The proxy
 * answers getProfile with a public token, getUser with whatever the test passes in, and anything
 * else with an error result. With a stored user, the last logged call must be the login with
 * token, email, password, device id, captcha id and true. With an empty result, no login is logged
 * and the answer is not a success.
 */
package unnamed

import com.telnono.fireblade.domain.executor.DataStatus
import java.lang.reflect.Proxy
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
 * The account deletion's password check (LoadTransactionUseCase, as the app's Koin builds it): a secure login with
 * the stored user's email, the password and the device's P97 id; a user who isn't stored is never logged in.
 */
@RunWith(RobolectricTestRunner::class)
class LoadTransactionUseCaseTest {
    private val calls = mutableListOf<String>()

    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    private fun check(user: Result<*>): Any? {
        // Getting the application makes Robolectric create it before loadKoinModules, which needs
        // a global Koin context that is already started.
        RuntimeEnvironment.getApplication()
        loadKoinModules(module {
            factory<ContactRepository> {
                // Calls without arguments get a null array, so after trim() they are logged as the
                // bare method name.
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContactRepository::class.java)) { _, m, a ->
                    calls += "${m.name} ${a?.toList() ?: ""}".trim()
                    when (m.name) {
                        "getProfile" -> Success(SsoPublicToken("public-1", "Bearer", "app"), DataStatus.REMOTE)
                        "getUser" -> user
                        else -> ErrorResult(null, null, null, 7)
                    }
                } as ContactRepository
            }
        })
        val check = GlobalContext.get().get<LoadTransactionUseCase>()
        check.params = VerifyPasswordUseCaseParams("secret", "captcha-1")
        var answer: Any? = null
        // answer is read as soon as execute returns, so only a result delivered synchronously
        // through the callback is seen.
        check.execute({ answer = it }, null)
        return answer
    }

    @Test
    fun thePasswordIsCheckedByASecureLoginWithTheUsersEmailAndTheDeviceId() {
        val profile = SsoProfile("Alex", "alex@example.com", null, "metric", null, "udid-1", "", null)
        check(Success(SsoUser("user-1", profile, null, null, emptyList(), null, emptyList()), DataStatus.LOCAL))
        // Read from the same Koin graph, so the expected string follows whatever device id the
        // configuration supplies.
        val deviceId = GlobalContext.get().get<BuildEnvironmentProvider>().config.deviceId
        assertEquals("login [public-1, alex@example.com, secret, $deviceId, captcha-1, true]", calls.last())
    }

    @Test
    fun withoutAStoredUserNoLoginIsTried() {
        val answer = check(EmptyResult<SsoUser>(0))
        assertTrue(calls.toString(), calls.none { it.startsWith("login") })
        assertTrue(answer.toString(), answer !is Success<*>)
    }
}
