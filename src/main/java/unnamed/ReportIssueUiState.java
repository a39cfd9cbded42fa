package unnamed;

/**
 * The EV report's second step's UI state (declared nowhere; written from ReportIssueViewModel,
 * which builds and copies it): the step's view state.
 */
public final class ReportIssueUiState {
    public final EvRechargeReportIssueStepTwoViewModel state;

    public ReportIssueUiState(EvRechargeReportIssueStepTwoViewModel state) {
        this.state = state;
    }
}
