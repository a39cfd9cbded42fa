package unnamed

import androidx.lifecycle.ViewModel
import com.shell.sitibv.motorist.america.R
import com.telnono.b2c.designsystem.textview.ShellTextView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The charger choice of the report-an-issue flow: one row per charger of the flow's station. A tap
 * makes that charger the flow's current one; back goes back through the flow.
 */
class EvRechargeReportIssueViewModel(
    @JvmField val navigationHost: NavigationHost,
    stringResolver: StringResolver
) : ViewModel() {

    val uiState: StateFlow<EvRechargeReportIssueUiState> = MutableStateFlow(
        EvRechargeReportIssueUiState(
            ReportIssueSelectChargerState(
                TextContent(stringResolver.getString(R.string.ev_report_an_issue_title), 2, ShellTextView.TextViewStyle.HEADING5),
                navigationHost.navigator?.evses.orEmpty().mapNotNull { ListItemFactory.INSTANCE.createChargerIssueItem(it, null, true) }
            )
        )
    )

    fun handleChargerItemTap(index: Int) {
        // The list leaves out chargers without an id (createChargerIssueItem gives no row): the index is a listed one's.
        navigationHost.currentScreen = navigationHost.navigator?.evses?.filter { !it.id.isNullOrEmpty() }?.get(index)
    }

    fun onBackNavigationClick() {
        navigationHost.onBackPressed()
    }
}

data class EvRechargeReportIssueUiState(val pageState: ReportIssueSelectChargerState)
