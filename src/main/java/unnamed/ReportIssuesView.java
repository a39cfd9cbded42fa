/*
 * View contract for reporting issues: progress, showing loaded issues, a few accessors, back
 * handling and dismissal.
 */
package unnamed;

import com.telnono.fireblade.presentation.rechargeev.reportissue.ReportIssues;

public interface ReportIssuesView {
	void showProgress();

	void showReportIssues(ReportIssues reportIssues);

	StationViewModel getNavigator();

	ConnectorGroup getCurrentScreen();

	ConnectorGroup getMessageEvents();

	void onBackPressed();

	void dismiss();
}
