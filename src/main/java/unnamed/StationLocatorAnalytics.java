/*
 * Declares one call per tracked event of the station locator, each taking only the details that
 * event records, such as a station name, a filter name, a chip position, or coordinates with an
 * id. Callers report events through it without depending on how they are sent.
 */
package unnamed;

/**
 * The station locator's analytics (the fuel and EV locators, their filters, details, search and
 * issue reports), as the locator's presenters ask for it; StationLocatorTracker sends them.
 */
public interface StationLocatorAnalytics {
    void trackSearchRun(String searchString);

    void trackCardClick();

    /**
     * Takes a boxed Boolean, so a caller may pass null here, which the primitive boolean of
     * trackShowList does not allow.
     */
    void trackShowAreaClick(Boolean isCarWash);

    void trackShowList(boolean isCarWash);

    void trackStationNavigate(String stationName);

    void trackStationDetails(String stationName, String connectorType, String availableStatus);

    void trackEvReportIssue(String stationName);

    /**
     * Both flags are boxed and may be null.
     */
    void trackMapView(Boolean isLite, Boolean isCarWash);

    void trackFilterChecked(String filterName);

    void trackFilterPage();

    void trackEvseIdIconClick();

    void trackReportIssueTile(String issue);

    void trackReportConfirmationTile(String cta);

    void trackReportIssueSecondStep(String stationName);

    void trackPermissionTile(String cta, boolean isPrecise);

    void trackChipFilter(int chipPosition);

    void trackSearchClick();

    void trackSearchCleared();

    void trackReportConfirmation(String stationName);

    void trackChargerIdReport();

    void trackReportIssueClick();

    void trackCardNavigate(String stationName, String distance);

    void trackStationSearch();

    void trackBackFromDetails(String stationName);

    void trackChargerIdPrompt();

    void trackCarWashInfoPromptShown();

    void trackNoStations();

    void trackFilterClick();

    void trackCarWashInfoPrompt();

    void trackWrongMarketLogout(boolean isLogout);

    void trackWrongMarketPopup();

    void trackReportSubmit();

    void trackSearchCancel();

    void trackStationLocate(double lat, double lng, String id);

    void trackLocationPermission(boolean isPrecise);
}
