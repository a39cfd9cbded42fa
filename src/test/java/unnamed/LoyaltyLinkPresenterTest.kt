/*
 * Drives LoyaltyLinkPresenter's CAA linking with proxies for the view and the loyalty gateway,
 * both of which append each call as method name and arguments to one shared list. The list's order
 * is therefore the order of calls across both. The session proxy is not recorded; it answers with
 * the stored user and token, or with an error for every call when signed out. The invoker executes
 * each use case on the spot, so the whole chain from onLinkFound to the view runs before the
 * assertions. The second test runs AisLoyaltyUseCase alone to show that without a user it emits
 * one error and never reaches the gateway.
 */
package unnamed

import android.app.Application
import com.telnono.fireblade.domain.executor.DataStatus
import com.telnono.fireblade.domain.executor.ErrorStatus
import com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoyaltyLinkPresenterTest {
    private val heard = mutableListOf<String>()

    /** The CAA login web view: records what the presenter shows. */
    private val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LoyaltyGameView::class.java)) { _, m, args ->
        when (m.name) {
            "getProgramType" -> LoyaltyProgramType.CAA
            else -> { heard += listOf(m.name, *(args ?: emptyArray())).joinToString(" "); null }
        }
    } as LoyaltyGameView

    /** The AIS loyalty gateway: records the link call and answers [answer]. */
    private fun gateway(answer: Result<DiscountInfo>) = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LoyaltyApi::class.java)) { _, m, args ->
        heard += listOf(m.name, *args).joinToString(" "); answer
    } as LoyaltyApi

    /** The stored SSO user and token, or nothing stored. */
    private fun session(signedIn: Boolean) = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContactRepository::class.java)) { _, m, _ ->
        when {
            !signedIn -> ErrorResult<Any>(null, null, ErrorStatus.NO_SSO_USER, 3)
            m.name == "getUser" -> Success(SsoUser("user-9", null, null, null, null, null, null), DataStatus.LOCAL)
            else -> Success(SsoToken(0, "sso-token", "refresh"), DataStatus.LOCAL)
        }
    } as ContactRepository

    /** Runs each use case at once and hands its values to the callback. */
    private val invoker = object : SelectBuilder {
        // Runs the use case synchronously and hands each emitted value, cast to UseCaseResult, to
        // the callback when one is given.
        override fun <P, T> invoke(useCase: UseCase<P, T>, onResult: ((UseCaseResult<T>) -> Unit)?) {
            @Suppress("UNCHECKED_CAST")
            useCase.execute({ value: Any? -> onResult?.invoke(value as UseCaseResult<T>) }, null)
        }
        // The multi-use-case form and cancelAll are no-ops here.
        override fun invoke(vararg useCases: UseCase<*, *>, onResult: (UseCaseResult<Map<String, Any?>>) -> Unit) {}
        override fun cancelAll() {}
    }

    private fun linkCaa(signedIn: Boolean, answer: Result<DiscountInfo>) {
        // Collaborators these tests don't supply are passed as null; the link use case, navigator
        // and invoker are real.
        val presenter = LoyaltyLinkPresenter(view, null, null, AisLoyaltyUseCase(gateway(answer), session(signedIn)), null,
            LoyaltyProgramNavigator(RuntimeEnvironment.getApplication()), invoker)
        presenter.loyaltyProgramType = LoyaltyProgramType.CAA
        presenter.onLinkFound("caa-77", LoyaltyProgramType.CAA)
    }

    @Test
    fun theCaaAccountFromTheLoginPageIsLinkedUnderTheStoredUser() {
        linkCaa(true, Success(DiscountInfo(), DataStatus.REMOTE))
        // The gateway call with user id, token, code and program comes first. Then the view hides
        // progress, receives onPlayClicked and shows the CAA program state with true.
        assertEquals(listOf("unlinkCard user-9 sso-token caa-77 CAA", "hideProgress", "onPlayClicked", "showProgramState true CAA"), heard)
    }

    @Test
    fun withoutAStoredUserNothingIsLinked() {
        val emitted = mutableListOf<Any?>()
        val link = AisLoyaltyUseCase(gateway(Success(DiscountInfo(), DataStatus.REMOTE)), session(false))
        link.params = CaaAuthParams("caa-77")
        link.execute({ emitted += it }, null)
        // The session proxy records nothing, so an empty list means the gateway was never called.
        assertEquals(emptyList<String>(), heard)
        assertTrue(emitted.single() is ErrorResult<*>)
    }
}
