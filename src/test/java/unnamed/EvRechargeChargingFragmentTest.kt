package unnamed

import android.content.Intent
import com.shell.sitibv.motorist.america.R
import com.telnono.fireblade.presentation.rechargeev.flow.EvRechargeFlowActivity
import com.telnono.fireblade.presentation.rechargeev.flow.EvRechargeFlowNavigationState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The EV charging step in the recharge flow, its view model from the flow's module. */
@RunWith(RobolectricTestRunner::class)
class EvRechargeChargingFragmentTest {
    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    private fun launch(): Pair<EvRechargeFlowActivity, EvRechargeChargingFragment> {
        val intent = Intent().setClassName("com.shell.sitibv.motorist.america", EvRechargeFlowActivity::class.java.name)
            .putExtra("data", EvRechargeFlowParams(EvRechargeFlowNavigationState.AUTHORIZING, null, null, null, null))
        val screen = Robolectric.buildActivity(EvRechargeFlowActivity::class.java, intent).setup().get()
        val step = EvRechargeChargingFragment()
        screen.supportFragmentManager.beginTransaction().add(step, "charging").commitNow()
        return screen to step
    }

    @Test
    fun stoppingAsksToConfirmAndCancellingClosesTheQuestion() {
        val (screen, step) = launch()
        step.viewModel.onStopSessionClicked()
        ShadowLooper.idleMainLooper()
        val dialog = screen.supportFragmentManager.findFragmentByTag(FilterBottomSheet.TAG) as FilterBottomSheet
        val model = dialog.requireArguments().getSerializable(FilterBottomSheet.PARAMS) as ShellDialogViewModel
        assertEquals(screen.getString(R.string.ev_recharge_while_body), model.body)
        assertEquals(screen.getString(R.string.ev_recharge_while_popup_yes), model.stickyButtonsViewModel?.primaryButtonText)

        step.viewModel.onStopSessionCancelled()
        ShadowLooper.idleMainLooper()
        assertNull(screen.supportFragmentManager.findFragmentByTag(FilterBottomSheet.TAG))
    }
}
