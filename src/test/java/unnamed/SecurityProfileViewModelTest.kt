/*
 * Builds SecurityProfileViewModel by hand over real use cases whose repositories are dynamic
 * proxies. The view records each shown state and message, and the invoker runs each single use
 * case at once on the calling thread. The first test reads the two-factor state of a user without
 * a security option, then triggers the phone-change error. The second test drives the PIN row for
 * three PIN statuses and reads the PIN flow action from the intent the navigator starts on a
 * Robolectric activity.
 */
package unnamed

import android.app.Activity
import android.app.Application
import com.telnono.fireblade.domain.model.pin.PinStatusEnum
import com.telnono.fireblade.domain.executor.DataStatus
import com.telnono.fireblade.presentation.profiledetails.security.TwoFactorSmsState
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SecurityProfileViewModelTest {
    /**
     * The Robolectric application, used by the string resolver and the first navigator, and for
     * the expected message text.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val shown = mutableListOf<SecurityProfileViewState>()
    private val messages = mutableListOf<String>()
    private val tracked = mutableListOf<String>()

    /**
     * Records only what the tests assert, each shown view state and each message body; loading,
     * error and dialog calls are ignored.
     */
    private val view = object : SecurityProfileView {
        override fun showResult(securityProfileViewModel: SecurityProfileViewState) { shown += securityProfileViewModel }
        override fun showLoading() {}
        override fun hideLoading() {}
        override fun showError() {}
        override fun showMessage(body: String) { messages += body }
        override fun dismissProgressDialog() {}
    }

    /** Runs each use case at once and hands its value to the callback. */
    private val invoker = object : SelectBuilder {
        @Suppress("UNCHECKED_CAST")
        override fun <P, T> invoke(useCase: UseCase<P, T>, onResult: ((UseCaseResult<T>) -> Unit)?) {
            useCase.execute({ value: Any? -> onResult?.invoke(value as UseCaseResult<T>) }, null)
        }
        // The multi-use-case form does nothing, so a presenter path that combines use cases gets
        // no answer in these tests.
        override fun invoke(vararg useCases: UseCase<*, *>, onResult: (UseCaseResult<Map<String, Any?>>) -> Unit) {}
        override fun cancelAll() {}
    }

    /** The signed-in user as the back end keeps it locally. */
    private fun users(securityOption: String?) = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContactRepository::class.java)) { _, method, _ ->
        if (method.name == "getUser") {
            // getUser answers a local Success whose profile carries the given security option;
            // every other repository method returns null.
            Success(SsoUser("id", SsoProfile("Ann", "ann@example.com", null, null, null, null, securityOption, "+15550100"), null, null, null, null, null), DataStatus.LOCAL)
        } else null
    } as ContactRepository

    /**
     * Each use case gets its own proxy over the same security option. The item repository answers
     * null to everything, and the listener proxy records the name of each method called on it.
     */
    private fun viewModel(securityOption: String?) = SecurityProfileViewModel(
        view, LocalPolicyFetcher(users(securityOption)), StringResolver(context),
        PaymentStatusUseCase(users(securityOption), Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ItemRepository::class.java)) { _, _, _ -> null } as ItemRepository),
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SettingsActionListener::class.java)) { _, method, _ -> tracked += method.name; null } as SettingsActionListener,
        SecurityProfileNavigator(context), invoker
    )

    @Test
    fun withoutSmsTwoFactorIsOffAndAFailedChangeKeepsItOffWithAMessage() {
        val viewModel = viewModel(null)
        // onResume shows the first state. The phone-change error then shows a second state, still
        // OFF, and posts one error message.
        viewModel.onResume()
        viewModel.onChangePhoneError()

        assertEquals(listOf(TwoFactorSmsState.OFF, TwoFactorSmsState.OFF), shown.map { it.twoFactorSmsState })
        assertEquals(listOf(context.getString(com.shell.sitibv.motorist.america.R.string.app_2fa_security_error)), messages)
    }

    /** The PIN row opens the PIN flow where the PIN's status leads: without a PIN it is created, a locked one shows the lock, any other is changed. */
    @Test
    fun thePinRowOpensTheFlowWhereThePinsStatusLeads() {
        // A real activity, so the navigator can start the PIN flow for a result and the shadow can
        // hand back that intent.
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        fun opened(status: PinStatusEnum): PinFlowAction {
            // Every method of these proxies gives one fixed answer: the accounts proxy an ID token
            // holder, and the payments proxy a PIN status holder with the given status.
            val accounts = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContactRepository::class.java)) { _, _, _ -> Success(IdTokenHolder("id-1"), DataStatus.LOCAL) } as ContactRepository
            val payments = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ItemRepository::class.java)) { _, _, _ -> Success(PinStatusHolder(status), DataStatus.REMOTE) } as ItemRepository
            SecurityProfileViewModel(view, LocalPolicyFetcher(accounts), StringResolver(context), PaymentStatusUseCase(accounts, payments),
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SettingsActionListener::class.java)) { _, _, _ -> null } as SettingsActionListener,
                SecurityProfileNavigator(screen), invoker).userChangePin()
            // Takes the next intent started for a result off the shadow's queue, so each call of
            // opened reads its own launch, then reads the PinFlowArgs in its data extra.
            return (shadowOf(screen).nextStartedActivityForResult.intent.getSerializableExtra("data") as PinFlowArgs).pinStartDestinations
        }
        // Create is matched by type; Locked and Change are compared by equality.
        assertTrue(opened(PinStatusEnum.UNSET) is PinFlowAction.Create)
        assertEquals(PinFlowAction.Locked, opened(PinStatusEnum.LOCKED))
        assertEquals(PinFlowAction.Change, opened(PinStatusEnum.SET))
    }
}
