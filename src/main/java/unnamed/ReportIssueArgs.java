/*
 * Interface pairing progress, error and success display calls with getters for the report issues,
 * station state and both ConnectorGroup actions.
 */
package unnamed;

import com.telnono.fireblade.presentation.rechargeev.reportissue.ReportIssues;

public interface ReportIssueArgs {
    void hideError();

    void hideProgress();

    ReportIssues getReportIssues();

    StationViewModel getStationState();

    void showSuccess();

    ConnectorGroup getPrimaryAction();

    void showError();

    ConnectorGroup getSecondaryAction();
}
