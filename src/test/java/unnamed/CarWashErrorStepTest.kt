package unnamed

import android.content.Intent
import android.os.Looper
import com.telnono.fireblade.presentation.beaconcarwash.flows.BeaconCarWashNavigationState
import com.telnono.fireblade.presentation.beaconcarwash.flows.addbalance.BeaconCarWashBalanceFlowActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The car wash flows' error step (FullscreenDialogFragment) as the app opens it: the balance flow started at an error. */
@RunWith(RobolectricTestRunner::class)
class CarWashErrorStepTest {
    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    @Test
    fun aFlowErrorShowsTheErrorStepAndItsCloseEndsTheFlow() {
        val intent = Intent().setClassName("com.shell.sitibv.motorist.america", BeaconCarWashBalanceFlowActivity::class.java.name)
            .putExtra("data", BeaconCarWashBalanceFlowParams(BeaconCarWashNavigationState.NO_STATION_FOUND_ERROR, null, "CW-404", 2))
        val screen = Robolectric.buildActivity(BeaconCarWashBalanceFlowActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val step = screen.supportFragmentManager.fragments.filterIsInstance<FullscreenDialogFragment>().single()
        assertSame(screen.presenter.navigation2, step.viewModel.dialogState)
        assertEquals("CW-404", step.viewModel.dialogState.screenTitle)
        assertTrue(step.binding.dialog.viewModel!!.showCloseButton)

        step.binding.dialog.onFSDialogListener!!.onCloseButtonClick()
        assertTrue(screen.isFinishing)
    }
}
