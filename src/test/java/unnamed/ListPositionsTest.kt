/*
 * Opens the EV recharge flow activity at its report-issue first step with a station that carries
 * three connector groups, the middle one without an id. Tapping the charger field swaps in the
 * charger picker, whose RecyclerView is measured and laid out by hand so its rows exist. The row
 * at position 1 must then show C-3, the third group, and tapping it brings step one back with that
 * charger as its title. The main looper is idled after each step so fragment transactions and
 * posted work finish before the next check.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import com.shell.sitibv.motorist.america.R
import com.telnono.fireblade.domain.model.stations.StationTypes
import com.telnono.fireblade.presentation.rechargeev.flow.EvRechargeFlowActivity
import com.telnono.fireblade.presentation.rechargeev.flow.EvRechargeFlowNavigationState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A tapped list row acts on the item the row shows, through the screens as the app opens them. */
@RunWith(RobolectricTestRunner::class)
class ListPositionsTest {
    @After
    fun endProcess() {
        // Clears the global Koin context so the next test starts without the definitions this one
        // left behind.
        GlobalContext.stopKoin()
    }

    /** The EV report's charger list leaves out a charger without an id; the row after it reports its own charger. */
    @Test
    fun theReportsChargerListPicksTheTappedChargerPastOneWithoutAnId() {
        val chargers = arrayListOf(ConnectorGroup("u1", "C-1", emptyList()), ConnectorGroup("u2", null, emptyList()),
            ConnectorGroup("u3", "C-3", emptyList()))
        val station = StationViewModel("s1", "North Station", 40.5, -74.25, null, StationTypes.PARTNER_STATIONS, "1 Main Street",
            GeoLocation(40.5, -74.25), null, null, emptyList(), emptyList(), "", null, 0, 0, null, null, null, "", null, null, chargers,
            null, null, null, "cpo-1", null, null, null, null, false, null, 0, 0)
        val intent = Intent().setClassName("com.shell.sitibv.motorist.america", EvRechargeFlowActivity::class.java.name)
            .putExtra("data", EvRechargeFlowParams(EvRechargeFlowNavigationState.REPORT_ISSUE_STEP_ONE, station, null, null, null, 28))
        val screen = Robolectric.buildActivity(EvRechargeFlowActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // single() throws unless exactly one fragment is attached, so every lookup also checks
        // that the flow shows one step at a time.
        fun step() = screen.supportFragmentManager.fragments.single()
        (step() as EvRechargeReportIssueStepOneFragment).binding.evReportIssueStepOneEvseId.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = (step() as EvRechargeReportIssueSelectChargerFragment).binding.evReportIssueSelectChargerRecycler
        // A zero measure spec is UNSPECIFIED in both directions; the layout that follows gives the
        // list a 1080 by 2000 area to create its rows in.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        val charger = screen.getString(R.string.ev_report_an_issue_charger_id)
        // Had the id-less group been kept, position 1 would hold it instead of C-3; the !! fails
        // the test if that row was never laid out.
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView as com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent
        assertEquals("$charger C-3", row.titleText)
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("$charger C-3", (step() as EvRechargeReportIssueStepOneFragment).binding.evReportIssueStepOneEvseId.titleText)
    }
}
