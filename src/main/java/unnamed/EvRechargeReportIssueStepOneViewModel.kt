package unnamed

import androidx.lifecycle.ViewModel
import com.shell.sitibv.motorist.america.R
import com.telnono.b2c.designsystem.list.listcomponent20.TrailElement
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.b2c.designsystem.topbar.ShellTopBar
import com.telnono.fireblade.presentation.rechargeev.reportissue.ReportIssues
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The first step of the report-an-issue flow: the flow's station, its address and charger, and the
 * four kinds of issue. A payment issue opens the flow's help; any other kind goes on to step two
 * with it. The charger row opens the charger choice.
 */
class EvRechargeReportIssueStepOneViewModel(
    @JvmField val navigator: ReportIssuesView,
    private val stringResolver: StringResolver
) : ViewModel() {

    /** The screen's state, built from the flow each time the screen collects it (a charger may have been chosen since). */
    val uiState: Flow<EvRechargeReportIssueStepOneViewState>
        get() = flowOf(EvRechargeReportIssueStepOneViewState(state()))

    fun selectIssue(issue: ReportIssues) {
        if (issue == ReportIssues.PAYMENT_ISSUE) navigator.showProgress() else navigator.showReportIssues(issue)
    }

    fun onEvseIdClick() {
        navigator.dismiss()
    }

    private fun state() = ReportIssueStepOneState(
        ShellTopBar.NavigationOption.BACK,
        TextContent(stringResolver.getString(R.string.ev_report_an_issue_title), 2, ShellTextView.TextViewStyle.HEADING5),
        ListItemFactory.createChargerItem(navigator.navigator),
        ListItemFactory.createLocationItem(navigator.navigator, true),
        ListItemFactory.INSTANCE.createChargerIssueItem(navigator.currentScreen, navigator.messageEvents, true),
        stringResolver.getString(R.string.ev_report_an_issue_divider_select_issue),
        issueItem(R.string.ev_report_an_issue_category_problem_charging),
        issueItem(R.string.ev_report_an_issue_category_display_issues),
        issueItem(R.string.ev_report_an_issue_category_payment),
        issueItem(R.string.ev_report_an_issue_category_other)
    )

    private fun issueItem(title: Int) = ItemTrailConfig(
        null, null, null, TrailElement.ICON, R.drawable.ic_chevron_right,
        TextContent(stringResolver.getString(title), 6, null), null, true, true, false, 0
    )
}
