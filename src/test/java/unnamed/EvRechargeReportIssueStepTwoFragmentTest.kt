package unnamed

import android.content.Intent
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.telnono.fireblade.presentation.rechargeev.flow.EvRechargeFlowActivity
import com.telnono.fireblade.presentation.rechargeev.flow.EvRechargeFlowNavigationState
import com.telnono.fireblade.presentation.rechargeev.reportissue.ReportIssues
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** The EV report's second step in the recharge flow, its presenter from the flow's module, on the flow's reported issue. */
@RunWith(RobolectricTestRunner::class)
class EvRechargeReportIssueStepTwoFragmentTest {
    @Before
    fun keyStore() {
        DeviceKeyStore.install()
    }

    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    private fun open(issue: ReportIssues): Pair<EvRechargeFlowActivity, EvRechargeReportIssueStepTwoFragment> {
        val intent = Intent().setClassName("com.shell.sitibv.motorist.america", EvRechargeFlowActivity::class.java.name)
            .putExtra("data", EvRechargeFlowParams(EvRechargeFlowNavigationState.AUTHORIZING, null, null, null, null))
        val flow = Robolectric.buildActivity(EvRechargeFlowActivity::class.java, intent).setup().get()
        flow.getPresenter().showReportIssues(issue)
        val screen = EvRechargeReportIssueStepTwoFragment()
        flow.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return flow to screen
    }

    @Test
    fun aChipAndNotesEnableTheReportAndUntappingTheChipDisablesIt() {
        val (_, screen) = open(ReportIssues.PROBLEM_CHARGING)
        val step = screen.viewModel
        assertEquals(3, screen.binding.evReportIssueStepTwoChipsGroup.chipsData.size)

        screen.binding.evReportIssueStepTwoChipsGroup.onChipClickListener!!.invoke(1, true)
        screen.binding.evReportIssueStepTwoNotesEditText.binding.editText.setText("cable stuck")
        assertEquals(step.resolveCategory()!!.typeList[1], step.selectedSubCategory)
        assertEquals("cable stuck", step.notesText)
        assertTrue(step.uiState.value.state.summitButton.isEnabled)

        screen.binding.evReportIssueStepTwoChipsGroup.onChipClickListener!!.invoke(1, false)
        assertNull(step.selectedSubCategory)
        assertFalse(step.uiState.value.state.summitButton.isEnabled)
    }

    @Test
    fun backClearsTheFlowsIssue() {
        val (flow, screen) = open(ReportIssues.OTHERS)
        screen.binding.evReportIssueStepTwoTopBar.findViewById<android.view.View>(com.shell.sitibv.motorist.america.R.id.navigationIcon)!!.performClick()
        assertNull(flow.getPresenter().reportIssues)
    }
}
