/*
 * Drives LoyaltyProgramDetailsActivity under Robolectric with a Koin module of three fakes. The
 * first is a programmes use case that counts each load and emits the CAA and Air Miles cards. The
 * second is a dynamic ContactRepository proxy that answers getUser and getSsoToken. The third is a
 * LoyaltyApi proxy that returns one chosen answer for every call and records the arguments of each
 * linkCard call. Every test goes through open(), which waits until the load has shown or hidden
 * the card number. The tests then press the sticky buttons and either answer the confirm sheet or
 * feed the sign-in's result back.
 */
package com.telnono.fireblade.presentation.loyalty.details

import com.shell.sitibv.motorist.america.start.idleUntil
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.shell.sitibv.motorist.america.R
import com.telnono.b2c.designsystem.button.ShellStickyButtons
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.fireblade.domain.executor.DataStatus
import com.telnono.fireblade.domain.model.canadaloyalty.azureintegrationservices.AisLoyaltyType
import com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.Collector
import unnamed.ContactRepository
import unnamed.DiscountInfo
import unnamed.ErrorResult
import unnamed.LoyaltyApi
import unnamed.LoyaltyCard
import unnamed.LoyaltyProgramsUseCase
import unnamed.ShellSnackbar
import unnamed.SsoToken
import unnamed.SsoUser
import unnamed.Success
import unnamed.UnitValue
import unnamed.UseCase

/**
 * The loyalty programme details as the overview opens them (the app's Koin, the screens' module), for a linked CAA
 * card: the cards' use case (no implementation in the build yet) gives the card, the signed-in user and the AIS
 * loyalty gateway (whose repository is out) are faked.
 */
@RunWith(RobolectricTestRunner::class)
class LoyaltyProgramDetailsActivityTest {
    /**
     * One entry per linkCard call, holding its argument list in order. It is a thread-safe list
     * because the proxy may be called off the main thread.
     */
    private val unlinks = CopyOnWriteArrayList<List<Any?>>()

    @After
    fun tearDown() {
        GlobalContext.stopKoin()
    }

    /**
     * Incremented on every execution of the faked use case. The link test compares it before and
     * after the sign-in result to see a reload.
     */
    private var loads = 0

    /**
     * unlinkAnswer is what every LoyaltyApi call returns. type goes into the "data" extra.
     * caaLinked chooses between the linked and the unlinked CAA card.
     */
    private fun open(unlinkAnswer: Any, type: LoyaltyProgramType = LoyaltyProgramType.CAA, caaLinked: Boolean = true): LoyaltyProgramDetailsActivity {
        val caa = if (caaLinked) LoyaltyCard.CaaLinked(true, "620 123", "$12", "$80", R.string.loyalty_programs_caa_description, null, R.drawable.loyalty_card_shimmer)
        else LoyaltyCard.Unlinked(R.string.loyalty_programs_caa_description, R.string.loyalty_programs_caa_title, R.drawable.ic_plus, LoyaltyProgramType.CAA)
        val airMiles = LoyaltyCard.Unlinked(R.string.loyalty_programs_airmiles_detail_benefits_body, R.string.loyalty_programs_airmiles_inactive_title, R.drawable.ic_plus, LoyaltyProgramType.AIR_MILES)
        loadKoinModules(module {
            // A factory whose each execution counts a load and emits both cards at once as a
            // remote Success.
            factory<LoyaltyProgramsUseCase> {
                object : LoyaltyProgramsUseCase() {
                    override fun execute(c: Collector<*>, k: unnamed.Continuation2<*>?): Any {
                        loads++
                        UseCase.emit(c, Success(listOf(caa, airMiles), DataStatus.REMOTE))
                        return UnitValue.INSTANCE
                    }
                }
            }
            // Only getUser and getSsoToken return data, and every other method returns null. The
            // "user-1" and "access" values here are the first two linkCard arguments the unlink
            // test expects.
            single {
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContactRepository::class.java)) { _, method, _ ->
                    when (method.name) {
                        "getUser" -> Success(SsoUser("user-1", null, null, null, null, null, null), DataStatus.LOCAL)
                        "getSsoToken" -> Success(SsoToken(0L, "access", "refresh"), DataStatus.LOCAL)
                        else -> null
                    }
                } as ContactRepository
            }
            // Whatever method is called, the same unlinkAnswer comes back. Only linkCard calls are
            // recorded, so in these tests the unlink shows up as a linkCard call.
            single {
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LoyaltyApi::class.java)) { _, method, args ->
                    if (method.name == "linkCard") unlinks += args.toList()
                    unlinkAnswer
                } as LoyaltyApi
            }
        })
        val intent = Intent().putExtra("data", type)
        // The activity is built with only the type extra.
        val screen = Robolectric.buildActivity(LoyaltyProgramDetailsActivity::class.java, intent).setup().get()
        // The buttons show before the programme's load (a use case off the main thread) has answered; the load shows the card's number or hides it.
        waitFor { number(screen).text.isNotEmpty() || number(screen).visibility == View.GONE }
        return screen
    }

    /** Use cases run off the main thread; their answers reach the screen through the main looper. */
    private fun waitFor(done: () -> Boolean) {
        idleUntil { done() }
    }

    /**
     * The card number view; it is hidden (GONE) for a programme with no linked card.
     */
    private fun number(screen: Activity) = screen.findViewById<ShellTextView>(R.id.canadaLoyaltyAccountNumber)!!

    private fun buttons(screen: Activity) = screen.findViewById<ShellStickyButtons>(R.id.canadaLoyaltyStickyButtons)!!

    /**
     * Only direct children of the content view are scanned; returns null while no snackbar is
     * shown.
     */
    private fun snackbar(screen: Activity): ShellSnackbar? {
        val content = screen.findViewById<ViewGroup>(android.R.id.content)!!
        return (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<ShellSnackbar>().firstOrNull()
    }

    /**
     * Depth-first search that returns the first ShellStickyButtons found, which may be the view
     * itself.
     */
    private fun stickyButtonsIn(view: View): ShellStickyButtons? = when (view) {
        is ShellStickyButtons -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { stickyButtonsIn(view.getChildAt(it)) }
        else -> null
    }

    /** Unlink, then the confirm sheet's "yes" (or its "no"). */
    private fun unlink(screen: LoyaltyProgramDetailsActivity, yes: Boolean = true) {
        // The primary button asks for confirmation instead of unlinking at once.
        buttons(screen).stickyButtonsListener!!.onPrimaryButtonClick()
        // Idling lets the sheet's fragment transaction run, so that findFragmentByTag finds it.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.supportFragmentManager.findFragmentByTag("ConfirmDialogFragment") as DialogFragment
        // The sheet's primary button is "yes" and its secondary button is "no".
        stickyButtonsIn(sheet.requireView())!!.stickyButtonsListener!!.run { if (yes) onPrimaryButtonClick() else onSecondaryButtonClick() }
    }

    @Test
    fun aNoAtTheUnlinkQuestionClosesItAndKeepsTheProgramme() {
        // A successful answer with an empty DiscountInfo; it matters only if the call is made.
        val screen = open(Success(DiscountInfo(), DataStatus.REMOTE))
        unlink(screen, yes = false)
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is gone and linkCard was never called.
        assertTrue(screen.supportFragmentManager.findFragmentByTag("ConfirmDialogFragment") == null && unlinks.isEmpty())
        assertFalse(screen.isFinishing)
        assertTrue(buttons(screen).primaryButton.isEnabled)
    }

    @Test
    fun aLinkedCardShowsItsNumberAndItsUnlinkEndsTheScreenWithTheProgramme() {
        val screen = open(Success(DiscountInfo(), DataStatus.REMOTE))

        // The number is shown exactly as the card holds it, space included.
        assertEquals("620 123", number(screen).text.toString())
        assertEquals(screen.getString(R.string.loyalty_programs_caa_detail_collector_number), screen.findViewById<ShellTextView>(R.id.canadaLoyaltyAccountNumberTitle)!!.text.toString())
        assertEquals(screen.getString(R.string.loyalty_programs_detail_unlink_membership), buttons(screen).stickyButtonsViewModel!!.primaryButtonText)

        unlink(screen)
        waitFor { screen.isFinishing }

        // Arguments in order: the user id from getUser, the access token from getSsoToken, the
        // card number as shown, and the CAA gateway type.
        assertEquals(listOf("user-1", "access", "620 123", AisLoyaltyType.CAA), unlinks.single())
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(LoyaltyProgramType.CAA, shadowOf(screen).resultIntent.getSerializableExtra("loyalty_program_unlink_success"))
    }

    @Test
    fun aFailedUnlinkShowsItsSnackbarAndTheButtonsCanBeUsedAgain() {
        // With a failure answer the screen stays open.
        val screen = open(ErrorResult<Any>())

        unlink(screen)
        waitFor { snackbar(screen) != null }

        assertEquals(screen.getString(R.string.loyalty_programs_unlink_caa_fail_snackbar), snackbar(screen)!!.text)
        assertFalse(screen.isFinishing)
        // The primary button is enabled again after the failure, so the unlink can be tried once
        // more.
        assertTrue(buttons(screen).primaryButton.isEnabled)
    }

    /** A programme not linked: link opens its sign-in in the loyalty web view, whose done sign-in loads the programme again. */
    @Test
    fun linkOpensTheProgrammesSignInWhoseAnswerLoadsItAgain() {
        // Air Miles has only an unlinked card, so its number is hidden.
        val screen = open(ErrorResult<Any>(), LoyaltyProgramType.AIR_MILES)
        assertEquals(View.GONE, number(screen).visibility)

        // For an unlinked programme the secondary button is the one that links.
        buttons(screen).stickyButtonsListener!!.onSecondaryButtonClick()
        val signIn = shadowOf(screen).nextStartedActivityForResult
        // The test expects the sign-in to be started with request code 3212.
        assertEquals(3212, signIn.requestCode)
        assertEquals("com.telnono.fireblade.presentation.loyalty.loginwebview.LoyaltyProgramWebViewActivity", signIn.intent.component!!.className)
        assertEquals(LoyaltyProgramType.AIR_MILES, signIn.intent.getSerializableExtra("data"))

        val before = loads
        // The result code 4323 and the Air Miles success extra are fed back. For Air Miles this
        // triggers a new load instead of the success dialog.
        shadowOf(screen).receiveResult(signIn.intent, 4323, Intent().putExtra("loyalty_program_login_type_success", LoyaltyProgramType.AIR_MILES))
        waitFor { loads > before }
        // Exactly one new load: for example, a before value of 1 must become 2.
        assertEquals(before + 1, loads)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.canadaLoyaltyFSDialog)!!.visibility)
    }

    /**
     * Collects the text of every TextView under the view, in depth-first order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A CAA membership linked from its details: the sign-in's answer shows the link's success, whose OK brings the details back. */
    @Test
    fun aCaaLinkedFromItsDetailsShowsItsSuccessWhoseOkBringsTheDetailsBack() {
        // The CAA card is unlinked, so the secondary button links it.
        val screen = open(ErrorResult<Any>(), caaLinked = false)
        buttons(screen).stickyButtonsListener!!.onSecondaryButtonClick()
        val signIn = shadowOf(screen).nextStartedActivityForResult
        // A CAA success result shows the in-screen success dialog; nothing is idled before the
        // visibility checks.
        shadowOf(screen).receiveResult(signIn.intent, 4323, Intent().putExtra("loyalty_program_login_type_success", LoyaltyProgramType.CAA))

        val dialog = screen.findViewById<View>(R.id.canadaLoyaltyFSDialog)!!
        assertEquals(View.VISIBLE, dialog.visibility)
        // While the success dialog shows, the screen's own buttons are hidden.
        assertEquals(View.GONE, buttons(screen).visibility)
        assertTrue(texts(dialog).contains(screen.getString(R.string.loyalty_programs_caa_link_success_title)))
        // The dialog's OK reverses both visibilities.
        stickyButtonsIn(dialog)!!.stickyButtonsListener!!.onPrimaryButtonClick()
        assertEquals(View.GONE, dialog.visibility)
        assertEquals(View.VISIBLE, buttons(screen).visibility)
    }
}
