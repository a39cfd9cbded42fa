/*
 * Adds a module whose single ContactRepository is a proxy answering getUser with the given result
 * and null for anything else, then resolves LoginState from the global Koin context. A stored user
 * must come back as LoginState.Logged equal to it. An error result must come back as the LoggedOut
 * object itself.
 */
package unnamed

import com.telnono.fireblade.domain.executor.DataStatus
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** The user's sign-in state as the app's Koin hands it (the car wash product step asks for it). */
@RunWith(RobolectricTestRunner::class)
class LoginStateDefinitionTest {
    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    private fun stateWithStoredUser(answer: Any): LoginState {
        // No startKoin call is made here, so this relies on a global context that was already
        // started when the test's application was created.
        loadKoinModules(module {
            single {
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContactRepository::class.java)) { _, method, _ ->
                    if (method.name == "getUser") answer else null
                } as ContactRepository
            }
        })
        // The type argument is inferred from the LoginState return type.
        return GlobalContext.get().get()
    }

    @Test
    fun theStoredUserIsSignedInAndNoUserIsSignedOut() {
        val user = SsoUser("u1", SsoProfile("Dana", "dana@example.com", null, null, null, null, null, null), null, null, null, null, null)
        assertEquals(LoginState.Logged(user), stateWithStoredUser(Success(user, DataStatus.LOCAL)))
        assertSame(LoginState.LoggedOut.INSTANCE, stateWithStoredUser(ErrorResult<Any>(message = "none")))
    }
}
