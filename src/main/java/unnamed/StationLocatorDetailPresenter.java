/*
 * Neither hook keeps the station. Both fetch it afresh from the view, and both do nothing when the
 * view returns null.
 */
package unnamed;

/**
 * Presenter for the station locator detail screen: shows the station handed to the screen and
 * reports the screen with the station's distance.
 */
public final class StationLocatorDetailPresenter extends BaseRouterFragment<StationLocatorDetailNavigator> {
    public final StationLocatorDetailView detailView;
    public final StationDetailAnalytics statusCallback;

    public StationLocatorDetailPresenter(StationLocatorDetailView detailView, StationLocatorDetailNavigator navigator, LocalPolicyFetcher policyFetcher, StationDetailAnalytics statusCallback, SelectBuilder selectBuilder) {
        super(navigator, selectBuilder);
        this.detailView = detailView;
        this.statusCallback = statusCallback;
    }

    @Override
    public final void onViewReady() {
        StationLocatorDetailView detailView = this.detailView;
        StationViewModel issueReport = detailView.getStationDetails();
        if (issueReport != null) {
            detailView.showStationDetails(issueReport);
        }
    }

    @Override
    public final void onResume() {
        String distance;
        StationViewModel issueReport = this.detailView.getStationDetails();
        if (issueReport != null) {
            TravelInfo travelInfo = issueReport.travel;
            // Distance stays null when travel or its distance is missing. String.valueOf then
            // sends the text "null", not a null reference.
            if (travelInfo == null || (distance = travelInfo.distance) == null) {
                distance = null;
            }
            this.statusCallback.onEvent(issueReport.id, String.valueOf(distance));
        }
    }
}
