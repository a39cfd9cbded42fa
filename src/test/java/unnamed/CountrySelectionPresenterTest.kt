/*
 * Robolectric tests of CountrySelectionPresenter. It is wired to a SettingsStore over shared
 * preferences, a recording MainView proxy, ContactRepository and ItemRepository proxies, and a
 * SelectBuilder that runs each use case immediately. Every proxy call is logged in heard as a
 * string, so the tests can assert which side effects happened and with which arguments. confirm()
 * asks the presenter to switch from the stored market to Canada and returns the activity the
 * navigator started from the bare Activity. Koin is started empty before each test and stopped
 * after it.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import com.telnono.fireblade.presentation.errorscreen.SomethingWentWrongActivity
import com.telnono.fireblade.presentation.splash.SplashActivity
import com.telnono.fireblade.presentation.splash.SplashViewType
import com.telnono.fireblade.domain.executor.DataStatus
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CountrySelectionPresenterTest {
    /**
     * Entries look like "name [args]" for the view, "sso name" for SSO calls, and "payments name
     * [args]" for payments calls. A call with no arguments shows as "null".
     */
    private val heard = mutableListOf<String>()
    private val app = RuntimeEnvironment.getApplication()
    /** The market selection screen's place: the navigator starts the next screen from an activity. */
    private val screen = Robolectric.buildActivity(Activity::class.java).get()
    private val settings = SettingsStore(app.getSharedPreferences("settings", Context.MODE_PRIVATE))

    /** A stored market loads its Koin module, so the container runs (with no other modules). */
    @Before
    fun startContainer() {
        stopKoin()
        startKoin { }
    }

    @After
    fun endContainer() {
        stopKoin()
    }

    /**
     * Each MainView call is logged and returns null.
     */
    private val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MainView::class.java)) { _, m, a ->
        heard += "${m.name} ${a?.toList()}"; null
    } as MainView

    /**
     * Runs the use case synchronously on the calling thread, so all of the presenter's callbacks
     * have fired by the time onLogoutPreviousMarket returns. The overload that takes several use
     * cases does nothing.
     */
    private val invoker = object : SelectBuilder {
        override fun <P, T> invoke(useCase: UseCase<P, T>, onResult: ((UseCaseResult<T>) -> Unit)?) {
            @Suppress("UNCHECKED_CAST")
            useCase.execute({ value: Any? -> onResult?.invoke(value as UseCaseResult<T>) }, null)
        }
        override fun invoke(vararg useCases: UseCase<*, *>, onResult: (UseCaseResult<Map<String, Any?>>) -> Unit) {}
        override fun cancelAll() {}
    }

    /** The SSO back end: a signed-in user with a token; [remoteLogout] answers the remote sign-out. */
    private fun sso(remoteLogout: Result<*>) = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContactRepository::class.java)) { _, m, _ ->
        heard += "sso ${m.name}"
        // Only logoutRemote varies between tests. getUser and getSsoToken give a signed-in user
        // with a token, and any other method succeeds with true.
        when (m.name) {
            "getUser" -> Success(SsoUser("user-7", null, null, null, null, null, null), DataStatus.LOCAL)
            "getSsoToken" -> Success(SsoToken(60, "access", "refresh"), DataStatus.LOCAL)
            "logoutRemote" -> remoteLogout
            else -> Success(true, DataStatus.LOCAL)
        }
    } as ContactRepository

    private val payments = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ItemRepository::class.java)) { _, m, a ->
        heard += "payments ${m.name} ${a?.toList()}"; Success(Unit, DataStatus.LOCAL)
    } as ItemRepository

    /** Confirms Canada; answers the screen the router opens next (through the app's NavigationResolver). */
    private fun confirm(remoteLogout: Result<*>): Intent? {
        presenter(remoteLogout).onLogoutPreviousMarket(false, CountryViewModel("CA", "Canada", "CA", false))
        // Returns an Intent started from screen and consumes it, or null when nothing was started.
        return shadowOf(screen).nextStartedActivity
    }

    private fun presenter(remoteLogout: Result<*>) = CountrySelectionPresenter(
        view, CountryInteractor(settings), SelectedMarketUseCase(settings),
        PaymentsLogoutUseCase(payments, sso(remoteLogout)), CountrySelectionNavigator(screen), invoker
    )

    @Test
    fun confirmingAnotherMarketSignsOutThenStoresIt() {
        settings.setStoredCountry("US"); settings.commit()
        // A Success with VoidValue means the remote sign-out worked, so the stored market changes
        // to CA.
        val next = confirm(Success(VoidValue.INSTANCE, DataStatus.REMOTE))
        assertEquals("CA", settings.storedCountry.data)
        // The app starts again in the new market: the splash, told the market was chosen.
        assertEquals(SplashActivity::class.java.name, next!!.component!!.className)
        assertEquals(SplashViewType.MARKET_SELECTION, next.getSerializableExtra("data"))
        // "payments clearProfile [user-7]" ties the cleared profile to the id from getUser.
        // "payments resetAll null" is a call with no arguments.
        assertTrue(heard.toString(), "sso clearSession" in heard && "payments clearProfile [user-7]" in heard && "payments resetAll null" in heard)
        assertTrue(heard.toString(), "showMessage [user-7]" in heard)
    }

    @Test
    fun aFailedRemoteSignOutKeepsTheMarket() {
        settings.setStoredCountry("US"); settings.commit()
        // An ErrorResult from logoutRemote keeps US stored and opens the error screen instead of
        // the splash.
        val next = confirm(ErrorResult<VoidValue>(Exception("offline")))
        assertEquals("US", settings.storedCountry.data)
        assertEquals(SomethingWentWrongActivity::class.java.name, next!!.component!!.className)
        // After the failed remote sign-out, the session is not cleared and no payments call is
        // made.
        assertTrue(heard.toString(), heard.none { it.startsWith("sso clearSession") || it.startsWith("payments") })
    }
}
