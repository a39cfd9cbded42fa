/*
 * Launches the EV recharge flow with empty parameters, has its presenter show one report issue,
 * and then fetches ReportIssueViewModel from the global Koin container. One test checks that the
 * problem-charging category gives three sub-category chips, and that submit is enabled only once
 * both notes and a sub-category are set. The other test checks that a payment issue resolves no
 * category and that going back clears the flow's issue.
 */
package unnamed

import android.content.Intent
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.telnono.fireblade.presentation.rechargeev.flow.EvRechargeFlowActivity
import com.telnono.fireblade.presentation.rechargeev.flow.EvRechargeFlowNavigationState
import com.telnono.fireblade.presentation.rechargeev.reportissue.ReportIssues
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The EV report's second step's presenter as the recharge flow's module builds it, on the flow's reported issue. */
@RunWith(RobolectricTestRunner::class)
class ReportIssueViewModelTest {
    /** The flow's use cases read the app's encrypted preferences, which need the device's key store. */
    @Before
    fun keyStore() {
        DeviceKeyStore.install()
    }

    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    private fun flowWith(issue: ReportIssues): EvRechargeFlowActivity {
        val intent = Intent().setClassName("com.shell.sitibv.motorist.america", EvRechargeFlowActivity::class.java.name)
            .putExtra("data", EvRechargeFlowParams(EvRechargeFlowNavigationState.AUTHORIZING, null, null, null, null))
        val screen = Robolectric.buildActivity(EvRechargeFlowActivity::class.java, intent).setup().get()
        // The issue is set on the flow's presenter, not on the step. The step fetched afterwards
        // resolves its category from there.
        screen.getPresenter().showReportIssues(issue)
        return screen
    }

    /**
     * Reads the submit button from the current UI state; the cast expects that state to be a
     * ReportIssueUiState.
     */
    private fun ReportIssueViewModel.button() = (uiState.value as ReportIssueUiState).state.summitButton

    @Test
    fun theReportedIssueGivesItsSubCategoriesAndSubmitWaitsForNotesAndAChoice() {
        flowWith(ReportIssues.PROBLEM_CHARGING)
        val step: ReportIssueViewModel = GlobalContext.get().get()
        assertEquals(3, (step.uiState.value as ReportIssueUiState).state.chipGroup.size)
        assertEquals(ReportIssues.PROBLEM_CHARGING, step.resolveCategory()!!.type)
        assertFalse(step.button().isEnabled)

        step.notesText = "cable stuck"
        // Setting a field alone doesn't change the button, so the test calls refreshSubmitEnabled
        // after each change. With notes but no sub-category, submit stays disabled.
        step.refreshSubmitEnabled()
        assertFalse(step.button().isEnabled)
        // With notes already set, choosing one of the category's sub-categories is the last
        // condition for enabling submit.
        step.selectedSubCategory = step.resolveCategory()!!.typeList[1]
        step.refreshSubmitEnabled()
        assertTrue(step.button().isEnabled)
    }

    @Test
    fun aPaymentIssueHasNoCategoryAndBackClearsTheFlowsIssue() {
        val screen = flowWith(ReportIssues.PAYMENT_ISSUE)
        val step: ReportIssueViewModel = GlobalContext.get().get()
        assertNull(step.resolveCategory())
        assertTrue((step.uiState.value as ReportIssueUiState).state.chipGroup.isEmpty())

        step.onBackPressed()
        // Going back from the step leaves the flow's presenter with no report issue.
        assertNull(screen.getPresenter().reportIssues)
    }
}
