package com.telnono.fireblade.presentation.confirmation

import com.shell.sitibv.motorist.america.start.bindBackEnd
import com.shell.sitibv.motorist.america.start.idleUntil
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.shell.sitibv.motorist.america.R
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.telnono.b2c.designsystem.animation.ShellLottieView
import com.telnono.b2c.designsystem.dialogs.ShellFSDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.sun.net.httpserver.HttpServer
import com.telnono.fireblade.domain.executor.DataStatus
import com.telnono.navigation.generated.NavigationResolver
import com.telnono.navigation.generated.RouteResolver
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import kotlin.concurrent.thread
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ApiService
import unnamed.ConfirmationSignIn
import unnamed.ContactRepository
import unnamed.FuelRewardsUser
import unnamed.IdTokenHolder
import unnamed.MemberToken
import unnamed.RegistrationConfirmationParams
import unnamed.SettingsStore
import unnamed.RewardsPlaybackController
import unnamed.ShellFSDialogViewModel
import unnamed.Success
import unnamed.UseCaseInvoker

/**
 * The registration confirmation as the app opens it from its deep link (FirebladeApplication's Koin, the screens' module),
 * with the US market stored and no signed-in SSO session: its registration and refresh answer failures.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationConfirmationActivityTest {

    @Before
    fun market() {
        DeviceKeyStore.install()
        GlobalContext.get().get<SettingsStore>().apply { setStoredCountry("US"); commit() }
    }

    private var backEnd: HttpServer? = null

    @After
    fun tearDown() {
        backEnd?.stop(0)
        // The Fuel Rewards session cache is static: the member must not outlive the test.
        RewardsPlaybackController.cache = null
        GlobalContext.stopKoin()
    }

    private fun screen(): RegistrationConfirmationActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), RegistrationConfirmationActivity::class.java)
            .putExtra("data", RegistrationConfirmationParams("code-1"))
        val activity = Robolectric.buildActivity(RegistrationConfirmationActivity::class.java, intent).setup().get()
        // The link's registration at the screen's start answers first (no SSO account has the code: its failure takes the loader off).
        // Waited for as the invoker's use cases having answered, not as the loader going: where a test's Koin makes the sign-in
        // hand on no result at all, its callback fails on the main thread and the loader stays (a wait for it ran out after 60 s).
        awaitUseCasesAnswered(activity)
        activity.showFullScreenDialog(ShellFSDialogViewModel())
        return activity
    }

    private fun confirm(activity: RegistrationConfirmationActivity) =
        activity.findViewById<ShellFSDialog>(R.id.dialog)!!.onFSDialogListener!!.onPrimaryButtonClick()

    /** The confirm button's loader (the primary button's animation). */
    private fun loader(activity: RegistrationConfirmationActivity): View =
        activity.findViewById<ShellFSDialog>(R.id.dialog)!!.bindingDialog.shellFsDialogStickyButtons.primaryButton.let { button ->
            (0 until button.childCount).map(button::getChildAt).single { it is ShellLottieView }
        }

    /** Waits for the loader to go. */
    private fun awaitLoaderGone(activity: RegistrationConfirmationActivity) {
        idleUntil { loader(activity).visibility != View.VISIBLE }
    }

    /**
     * Waits until the screen's invoker runs no use case: the looper is idled first on each round, so a use case just
     * asked for has started (and counts) before the count is read; the last answer's callback, posted before the count
     * drops, has run by then. (Every use case of this screen answers: none is a poll.)
     */
    private fun awaitUseCasesAnswered(activity: RegistrationConfirmationActivity) {
        val invoker = activity.viewModel.invoker as UseCaseInvoker
        assertTrue("use cases still running", idleUntil { shadowOf(Looper.getMainLooper()).idle(); invoker.activeCount.get() == 0 })
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aPayingUsersRetryIsTheSignInWithTheLinksAccessCodeAndItsFailureTakesTheLoaderOff() {
        val activity = screen()
        assertEquals("code-1", activity.getDataId())
        activity.viewModel.isPaying = true
        activity.viewModel.failedPaymentData = "card-1"
        confirm(activity)
        assertEquals(View.VISIBLE, loader(activity).visibility)
        val params = (activity.viewModel.registerUserUseCase as ConfirmationSignIn).signIn.params
        assertEquals("code-1", params.accessCode)
        assertTrue(params.isConfirmation)
        awaitLoaderGone(activity)
        assertTrue(loader(activity).visibility != View.VISIBLE)
        assertFalse(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aPayingUserWithoutAFailedPaymentSignsInAgainAndStaysOnAFailure() {
        val activity = screen()
        activity.viewModel.isPaying = true
        confirm(activity)
        assertEquals("code-1", (activity.viewModel.registerUserUseCase as ConfirmationSignIn).signIn.params.accessCode)
        // The sign-in runs off the main thread: it has answered (its failure) before the screen is checked for staying.
        awaitUseCasesAnswered(activity)
        assertFalse(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    /** After the Fuel Rewards login (request 1709) only an OK answer refreshes the account; without a session it fails. */
    @Test
    fun onlyAnAcceptedFuelRewardsLoginRefreshesTheAccountAndItsFailureTakesTheLoaderOff() {
        val activity = screen()
        val login = Intent(activity, Activity::class.java)
        activity.dismissDialog()
        activity.startActivityForResult(login, 1709)
        shadowOf(activity).receiveResult(login, Activity.RESULT_CANCELED, null)
        // A refresh the cancel might have started (off the main thread) has answered before the loader is checked.
        awaitUseCasesAnswered(activity)
        assertEquals(View.VISIBLE, loader(activity).visibility)
        activity.startActivityForResult(login, 1709)
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK, null)
        awaitLoaderGone(activity)
        assertTrue(loader(activity).visibility != View.VISIBLE)
        assertFalse(activity.isFinishing)
    }

    /** A signed-in user back from the Fuel Rewards login: the member's balances answer, so the next step opens and the screen closes. */
    @Test
    fun anAcceptedFuelRewardsLoginWhoseBalancesAnswerGoesToTheWelcomeAndCloses() {
        backEnd = bindBackEnd().apply {
            createContext("/frnExcentus/members/42/balances") { exchange ->
                val body = ("{\"responseCode\":\"SUCCESS\",\"rewardDetails\":{\"rewardType\":\"fuel\",\"redeemableRewards\":1.3," +
                    "\"totalRewards\":\"40\",\"rewardExpirationAmount\":\"0\",\"rewardExpirationDate\":\"\",\"unRedeemableRewards\":\"0\"," +
                    "\"lifeTimeSavings\":\"2\",\"balances\":[]}}").toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.write(body)
                exchange.close()
            }
            start()
        }
        loadKoinModules(module {
            single<ContactRepository> {
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContactRepository::class.java)) { _, method, _ ->
                    if (method.name == "forceRefreshToken") Success(IdTokenHolder("sso-1"), DataStatus.REMOTE) else null
                } as ContactRepository
            }
        })
        val activity = screen()
        // The member signed in (its session goes to the database: off the main thread).
        thread { GlobalContext.get().get<ApiService>().saveSession(FuelRewardsUser("m-7", 42, "Ann", "Lee", MemberToken(Long.MAX_VALUE, "ma", "mr"))) }.join()
        val login = Intent(activity, Activity::class.java)
        activity.startActivityForResult(login, 1709)
        assertEquals(login, shadowOf(activity).nextStartedActivity)
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK, null)
        idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        val welcome = NavigationResolver.getScreen(RouteResolver.goToWelcomeFromConfirmationScreen()!!.single()).java.name
        assertEquals(welcome, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
