/*
 * Checks the charger choice of the report-an-issue flow. The flow activity is started with a
 * station that has two connector groups, the choice's view model is taken from Koin, and the test
 * checks that tapping a row makes that exact connector group the flow presenter's current screen.
 * The view model reaches the presenter only through Koin's definitions, which is why it is fetched
 * from GlobalContext rather than constructed.
 */
package unnamed

import android.content.Intent
import com.telnono.fireblade.domain.model.stations.StationTypes
import com.telnono.fireblade.presentation.rechargeev.flow.EvRechargeFlowActivity
import com.telnono.fireblade.presentation.rechargeev.flow.EvRechargeFlowNavigationState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The report-an-issue charger choice as the recharge flow's module builds it, on the flow's station. */
@RunWith(RobolectricTestRunner::class)
class EvRechargeReportIssueViewModelTest {
    /**
     * Stops the Koin that the application start began, so the next test starts a fresh one.
     */
    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    @Test
    fun aTappedChargerBecomesTheFlowsCurrentOne() {
        val chargers = arrayListOf(ConnectorGroup("u1", "C-1", emptyList()), ConnectorGroup("u2", "C-2", emptyList()))
        val station = StationViewModel("s1", "North Station", 40.5, -74.25, null, StationTypes.PARTNER_STATIONS, "1 Main Street", GeoLocation(40.5, -74.25), null, null,
            emptyList(), emptyList(), "", null, 0, 0, null, null, null, "", null, null, chargers, null, null, null, null, null,
            null, null, null, false, null, 0, 0)
        val intent = Intent().setClassName("com.shell.sitibv.motorist.america", EvRechargeFlowActivity::class.java.name)
            .putExtra("data", EvRechargeFlowParams(EvRechargeFlowNavigationState.AUTHORIZING, station, null, null, null))
        // Building and setting up the activity starts the flow on the station; only its presenter
        // is kept.
        val flow = Robolectric.buildActivity(EvRechargeFlowActivity::class.java, intent).setup().get().getPresenter()

        // Taken from Koin's global context, so it works against the same flow presenter the
        // activity uses.
        val choice: EvRechargeReportIssueViewModel = GlobalContext.get().get()
        // One list entry per connector group: two here.
        assertEquals(2, choice.uiState.value.pageState.list.size)
        // Tapping index 1 should make the second group, the same instance, the presenter's current
        // screen.
        choice.handleChargerItemTap(1)
        assertSame(chargers[1], flow.currentScreen)
    }
}
