package unnamed;

/**
 * Presenter for the station locator detail screen, which reads the current issue report from the
 * view.
 */
public final class StationLocatorDetailPresenter extends BaseRouterFragment<ActivityNavigator3> {
    public final StationLocatorDetailView detailView;
    public final StatusCallback2 statusCallback;

    public StationLocatorDetailPresenter(StationLocatorDetailView detailView, ActivityNavigator3 navigator, LocalPolicyFetcher policyFetcher, StatusCallback2 statusCallback, SelectBuilder selectBuilder) {
        super(navigator, selectBuilder);
        this.detailView = detailView;
        this.statusCallback = statusCallback;
    }

    @Override
    public final void onPrimaryAction() {
        StationLocatorDetailView detailView = this.detailView;
        StationViewModel issueReport = detailView.getIssueReport();
        if (issueReport != null) {
            detailView.resetState();
            detailView.showIssueReport(issueReport);
        }
    }

    @Override
    public final void onResume() {
        String distance;
        StationViewModel issueReport = this.detailView.getIssueReport();
        if (issueReport != null) {
            TravelInfo travelInfo = issueReport.travelInfo;
            // A missing travel info or distance both yield null, which String.valueOf turns into
            // the text "null" rather than throwing.
            if (travelInfo == null || (distance = travelInfo.distanceValue) == null) {
                distance = null;
            }
            this.statusCallback.onEvent(issueReport.id, String.valueOf(distance));
        }
    }
}
