/*
 * Drives LoyaltyProgramsActivity under Robolectric, with a Koin module that replaces the
 * programmes use case by an object emitting one fixed Result chosen by each test. Every test goes
 * through open(), which registers that module and then builds and sets up the activity. Because
 * the answer arrives through the main looper, each test then calls waitFor before asserting. The
 * helpers read the linked and available section containers and find a snackbar among the content
 * view's direct children. tearDown stops the global Koin context, so no test's module carries over
 * into the next.
 */
package com.telnono.fireblade.presentation.loyalty

import com.shell.sitibv.motorist.america.start.idleUntil
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.shell.sitibv.motorist.america.R
import com.telnono.b2c.designsystem.button.ShellMainButton
import com.telnono.b2c.designsystem.card.ShellCardModular
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent
import com.telnono.fireblade.domain.executor.DataStatus
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.countrylist.StaticConfigurationCa
import com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.Collector
import unnamed.ErrorResult
import unnamed.LoyaltyCard
import unnamed.LoyaltyProgramsUseCase
import unnamed.Result
import unnamed.ShellSnackbar
import unnamed.Success
import unnamed.UnitValue
import unnamed.UseCase

/**
 * The loyalty programmes overview as the app starts it (its Koin, the screens' module) in the Canadian market; the
 * cards' use case, which has no implementation in the build yet, answers what each test gives it.
 */
@RunWith(RobolectricTestRunner::class)
class LoyaltyProgramsActivityTest {
    /**
     * Linked CAA fixture. Its number keeps the space ("620 123"), and the card's title is expected
     * to be the caa_description string.
     */
    private val caa = LoyaltyCard.CaaLinked(true, "620 123", "$12", "$80", R.string.loyalty_programs_caa_description, null, R.drawable.loyalty_card_shimmer)
    /**
     * Unlinked Air Miles fixture. The available section is expected to show its title resource in
     * its first row and its body resource in its second.
     */
    private val airMiles = LoyaltyCard.Unlinked(R.string.loyalty_programs_airmiles_detail_benefits_body, R.string.loyalty_programs_airmiles_inactive_title, R.drawable.ic_plus, LoyaltyProgramType.AIR_MILES)

    @After
    fun tearDown() {
        GlobalContext.stopKoin()
    }

    /**
     * The module is loaded before buildActivity().setup(), so the create/start/resume that setup
     * runs can already resolve the fake. The controller is returned so a test can drive pause and
     * resume later.
     */
    private fun open(answer: Result<*>): ActivityController<LoyaltyProgramsActivity> {
        loadKoinModules(module {
            single<StaticConfigurationContract> { StaticConfigurationCa() }
            // A factory, so each lookup gets a new fake object. Every one of them emits the same
            // captured answer.
            factory<LoyaltyProgramsUseCase> {
                object : LoyaltyProgramsUseCase() {
                    /**
                     * The continuation is ignored. The answer is emitted to the collector at once,
                     * and UnitValue.INSTANCE stands for the finished call.
                     */
                    override fun execute(c: Collector<*>, k: unnamed.Continuation2<*>?): Any {
                        UseCase.emit(c, answer)
                        return UnitValue.INSTANCE
                    }
                }
            }
        })
        return Robolectric.buildActivity(LoyaltyProgramsActivity::class.java).setup()
    }

    /** Use cases run off the main thread; their answers reach the screen through the main looper. */
    private fun waitFor(done: () -> Boolean) {
        // Repeatedly idles until the condition holds; the test fails if it never does.
        idleUntil { done() }
    }

    /**
     * The !! makes a layout without either container id fail at the lookup rather than later.
     */
    private fun linked(screen: Activity) = screen.findViewById<LinearLayout>(R.id.loyaltyProgramsLinkedContainer)!!
    private fun available(screen: Activity) = screen.findViewById<LinearLayout>(R.id.loyaltyProgramsAvailableContainer)!!

    /**
     * Only direct children of android.R.id.content are scanned, so this returns null until a
     * snackbar has been added there.
     */
    private fun snackbar(screen: Activity): ShellSnackbar? {
        val content = screen.findViewById<ViewGroup>(android.R.id.content)!!
        return (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<ShellSnackbar>().firstOrNull()
    }

    @Test
    fun theLinkedAndTheAvailableProgrammesShowAndACardOpensItsDetails() {
        val screen = open(Success(listOf(caa, airMiles), DataStatus.REMOTE)).get()
        // Both tests with Success answers wait on the available section, because the Air Miles
        // card fills it and every fixture list includes that card.
        waitFor { available(screen).childCount > 0 }

        // Under each section's divider: the linked CAA card, and the Air Miles rows (its title, then its body).
        assertEquals(2, linked(screen).childCount)
        // Child 0 is the section divider, so the CAA card is child 1. For example, the linked
        // count of 2 is one divider plus one card.
        assertEquals(screen.getString(R.string.loyalty_programs_caa_description), (linked(screen).getChildAt(1) as ShellCardModular).title)
        // The available section's child 1 is a LinearLayout holding that programme's rows.
        val rows = available(screen).getChildAt(1) as LinearLayout
        assertEquals(screen.getString(R.string.loyalty_programs_airmiles_inactive_title), (rows.getChildAt(0) as ShellListComponent).titleText)
        assertEquals(screen.getString(R.string.loyalty_programs_airmiles_detail_benefits_body), (rows.getChildAt(1) as ShellListComponent).titleText)
        // The Canadian market takes receipts from all sources, so the receipts button shows.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.loyaltyProgramsViewTransactionsReceiptsButton)!!.visibility)

        // The card opens the programme's details.
        linked(screen).getChildAt(1).performClick()
        // The target is checked by class name, so the test only needs the started intent and never
        // loads the details screen.
        assertEquals("com.telnono.fireblade.presentation.loyalty.details.LoyaltyProgramDetailsActivity", shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun anAvailableProgrammeOpensItsDetailsToLinkAndTheReceiptsButtonTheReceipts() {
        val screen = open(Success(listOf(airMiles), DataStatus.REMOTE)).get()
        waitFor { available(screen).childCount > 0 }

        ((available(screen).getChildAt(1) as LinearLayout).getChildAt(0)).performClick()
        // The row is started for a result. The same request code, 111, is the one the last test
        // feeds back to the view model.
        val details = shadowOf(screen).nextStartedActivityForResult
        assertEquals(111, details.requestCode)
        assertEquals(LoyaltyProgramType.AIR_MILES, details.intent.getSerializableExtra("data"))

        // The button's click listener is called directly with the button itself, instead of
        // simulating a touch.
        screen.findViewById<ShellMainButton>(R.id.loyaltyProgramsViewTransactionsReceiptsButton)!!.let { it.clickListener!!.onClick(it) }
        assertEquals("com.telnono.fireblade.presentation.receipts.overviewList.TransactionsAndReceiptsActivity", shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun aFailedLoadShowsTheErrorSnackbarAndNoCards() {
        // A failure answer with no cards.
        val screen = open(ErrorResult<Any>()).get()
        waitFor { snackbar(screen) != null }

        // The failure text expected here is the car_wash_balance_mark_used_snackbar_error string
        // resource.
        assertEquals(screen.getString(R.string.car_wash_balance_mark_used_snackbar_error), snackbar(screen)!!.text)
        // Both sections stay empty, dividers included, so a failed load adds nothing to either
        // container.
        assertEquals(0, linked(screen).childCount)
        assertEquals(0, available(screen).childCount)
    }

    @Test
    fun anUnlinkDoneInTheDetailsIsToldWhenTheCardsAreBack() {
        val controller = open(Success(listOf(airMiles), DataStatus.REMOTE))
        val screen = controller.get()
        waitFor { available(screen).childCount > 0 }
        // No snackbar appears before the details result, so the later one can only come from that
        // result.
        assertEquals(null, snackbar(screen))

        // The details' result is handed straight to the view model, with request code 111,
        // RESULT_OK and the CAA unlink extra, as the details screen sets them.
        screen.viewModel.onActivityResult(111, Activity.RESULT_OK, Intent().putExtra("loyalty_program_unlink_success", LoyaltyProgramType.CAA))
        // The snackbar is awaited only after this pause and resume cycle.
        controller.pause().resume()
        waitFor { snackbar(screen) != null }

        assertEquals(screen.getString(R.string.loyalty_programs_unlink_caa_success_snackbar), snackbar(screen)!!.text)
    }
}
