/*
 * Runs DeleteAccountPresenter.startDeleteAccount against a Koin context that holds a synchronous
 * use-case invoker and a PaymentsLogoutUseCase over two proxy repositories, then checks which view
 * callback fired. Each test calls startWith before it builds the presenter, so the definitions are
 * in place when the presenter is constructed. The remote sign-out answer decides the outcome: a
 * Success leads to "deleted" and an ErrorResult leads to "failed". tearDown stops Koin so the next
 * test can start a fresh context.
 */
package unnamed

import android.app.Application
import com.telnono.fireblade.domain.executor.DataStatus
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeleteAccountPresenterTest {
    /**
     * Callback names are recorded in order, so a list with one element also shows that the other
     * callback never ran.
     */
    private val heard = mutableListOf<String>()

    private val callback = object : DeleteAccountFlow.ViewCallback {
        override fun onDeleteSucceeded() { heard += "deleted" }
        override fun onDeleteFailed() { heard += "failed" }
    }

    /**
     * Runs a use case at once on the calling thread and casts each emitted value to UseCaseResult
     * before passing it on. Results therefore reach the presenter before startDeleteAccount
     * returns. The vararg overload and cancelAll do nothing.
     */
    private val invoker = object : SelectBuilder {
        override fun <P, T> invoke(useCase: UseCase<P, T>, onResult: ((UseCaseResult<T>) -> Unit)?) {
            @Suppress("UNCHECKED_CAST")
            useCase.execute({ value: Any? -> onResult?.invoke(value as UseCaseResult<T>) }, null)
        }
        override fun invoke(vararg useCases: UseCase<*, *>, onResult: (UseCaseResult<Map<String, Any?>>) -> Unit) {}
        override fun cancelAll() {}
    }

    /** The SSO back end: a signed-in user; [remoteLogout] answers the remote sign-out, the local wipe succeeds. */
    private fun startWith(remoteLogout: Result<*>) {
        // Answers by method name. Every method not listed returns Success(true), which is how the
        // local wipe succeeds.
        val sso = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContactRepository::class.java)) { _, m, _ ->
            when (m.name) {
                "getUser" -> Success(SsoUser("user-7", null, null, null, null, null, null), DataStatus.LOCAL)
                "getSsoToken" -> Success(SsoToken(60, "access", "refresh"), DataStatus.LOCAL)
                "logoutRemote" -> remoteLogout
                else -> Success(true, DataStatus.LOCAL)
            }
        } as ContactRepository
        // Every payments call answers Success(Unit), so only the SSO remote sign-out can make the
        // flow fail.
        val payments = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ItemRepository::class.java)) { _, _, _ -> Success(Unit, DataStatus.LOCAL) } as ItemRepository
        // The invoker is a single, so every lookup shares it; the logout use case is a factory, so
        // each lookup builds a new one over the same two proxies.
        startKoin { modules(module { single<SelectBuilder> { invoker }; factory { PaymentsLogoutUseCase(payments, sso) } }) }
    }

    @Test
    fun theAccountIsGoneOnceTheSessionIsSignedOut() {
        startWith(Success(VoidValue.INSTANCE, DataStatus.REMOTE))
        DeleteAccountPresenter().startDeleteAccount("https://sso.example/delete", callback)
        assertEquals(listOf("deleted"), heard)
    }

    @Test
    fun aFailedRemoteSignOutReportsFailure() {
        // The remote sign-out fails here while every other SSO call still succeeds, so the failure
        // callback can only come from this answer.
        startWith(ErrorResult<VoidValue>(Exception("offline")))
        DeleteAccountPresenter().startDeleteAccount("https://sso.example/delete", callback)
        assertEquals(listOf("failed"), heard)
    }

    @After
    fun tearDown() {
        // Koin allows one global context, so it is stopped after each test before the next
        // startKoin.
        stopKoin()
    }
}
