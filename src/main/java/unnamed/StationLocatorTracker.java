/*
 * Turns station locator UI actions into analytics calls through the inherited trackEvent and
 * trackScreen. A few extra actions and one geo event go through the inherited analytics object.
 * Each method builds a small parameter map of fixed keys; most send either a locator click event
 * with a click area, or a tile click event with a click area and a call-to-action. The toggle's
 * isEvEnabled is read afresh at each call, never cached. It picks EV screen names and the EV
 * prefix on station names for that call.
 */
package unnamed;

import java.util.Map;

public final class StationLocatorTracker extends AnalyticsTracker implements StationLocatorAnalytics, StationDetailAnalytics, FingerprintCallbacks {

    /**
     * Decides EV versus standard naming, and is queried on every call that depends on it.
     */
    public final ConfigToggle config;

    /**
     * The client goes to the base tracker; only the toggle is kept here.
     */
    public StationLocatorTracker(AnalyticsClient navigator, ConfigToggle config) {
        super(navigator);
        this.config = config;
    }


    /**
     * Example: with EV on, searching "Main St" reports "EV Main St"; with EV off the text is sent
     * as typed.
     */
    @Override
    public final void trackSearchRun(String searchString) {
        boolean evMode = config.isEvEnabled();
        String value = evMode ? "EV ".concat(searchString) : searchString;
        trackEvent("shellapp_stationlocator_search_run",
                AnalyticsParams2.mutableMapOf(
                        new AnalyticsParam<>( "shellapp_stationlocator_searchvalue", value )
                )
        );
    }

    /**
     * Same click event as the other card actions, with only the click area switched by mode.
     */
    @Override
    public final void trackCardClick() {
        boolean evMode = config.isEvEnabled();
        String clickArea = !evMode ? "card_detail" : "ev_card_detail";
        trackEvent("shellapp_stationlocator_click",
                AnalyticsParams2.mapOf(
                        new AnalyticsParam<>( "shellapp_stationlocator_clickarea", clickArea )
                )
        );
    }

    /**
     * isCarWash is a nullable Boolean: only TRUE leads to the car wash tile event, while null and
     * false both give the show-this-area locator click.
     */
    @Override
    public final void trackShowAreaClick(Boolean isCarWash) {
        if ( !Preconditions3.areEqual(isCarWash, true) ) {
            trackEvent("shellapp_stationlocator_click",
                    AnalyticsParams2.mapOf(
                            new AnalyticsParam<>( "shellapp_stationlocator_clickarea", "showthisarea" )
                    )
            );
            return;
        }
        trackEvent("shellapp_tile_click",
                AnalyticsParams2.mapOf(
                        new AnalyticsParam<>( "shellapp_tile_clickarea", "Car Wash Search Map" ),
                        new AnalyticsParam<>( "shellapp_tile_cta", "Show stations in this area" )
                )
        );
    }

    /**
     * Mirrors trackShowAreaClick, but the flag is primitive, so there is no null case.
     */
    @Override
    public final void trackShowList(boolean isCarWash) {
        String key;
        if ( !isCarWash ) {
            key = "shellapp_stationlocator_clickarea";
            trackEvent("shellapp_stationlocator_click",
                    AnalyticsParams2.mapOf(
                            new AnalyticsParam<>( key, "showlist" )
                    )
            );
            return;
        }
        trackEvent("shellapp_tile_click",
                AnalyticsParams2.mapOf(
                        new AnalyticsParam<>( "shellapp_tile_clickarea", "Car Wash Search Map" ),
                        new AnalyticsParam<>( "shellapp_tile_cta", "Show list" )
                )
        );
    }

    /**
     * Sent as a tile event in every mode. The name goes in both raw and inside the navigate text,
     * and String.concat throws NullPointerException for a null name.
     */
    @Override
    public final void trackStationNavigate(String stationName) {
        trackEvent("shellapp_tile_click",
                AnalyticsParams2.mapOf(
                        new AnalyticsParam<>( "shellapp_tile_clickarea", "EV Station Details" ),
                        new AnalyticsParam<>( "shellapp_stationlocator_click", "Navigate to ".concat(stationName) ),
                        new AnalyticsParam<>( "shellapp_station_name", stationName )
                )
        );
    }

    /**
     * The EV prefix is added here regardless of the toggle, unlike in trackSearchRun and onEvent.
     */
    @Override
    public final void trackStationDetails(String stationName, String connectorType, String availableStatus) {
        trackEvent("shellapp_stationlocator_click",
                AnalyticsParams2.mapOf(
                        new AnalyticsParam<>( "shellapp_stationlocator_clickarea", "EV Station Details" ),
                        new AnalyticsParam<>( "shellapp_station_name", "EV ".concat(stationName) ),
                        new AnalyticsParam<>( "shellapp_connectorType", connectorType ),
                        new AnalyticsParam<>( "shellapp_stationlocator_click", availableStatus )
                )
        );
    }

    /**
     * Reports the details screen. Example: EV on, name "A", distance "2 km" gives screen "EV
     * Station Details" with name "EV A" and the distance, and nothing else. With EV off, the
     * screen name changes, the name stays "A", and a details event plus the StationDetailsOpened
     * action follow.
     */
    @Override
    public final void onEvent(String stationName, String distance) {
        Preconditions3.checkNotNullParameter(stationName, "stationName");
        String stationNameWithBrand = config.isEvEnabled() ? "EV ".concat(stationName) : stationName;
        Map<String, String> params = AnalyticsParams2.mutableMapOf(new AnalyticsParam<>("shellapp_station_name", stationNameWithBrand));
        // The distance is put after the map is built, so it goes in unconditionally, unlike in
        // trackCardNavigate.
        params.put("shellapp_stationlocator_navigate_distance", distance);
        trackScreen(!config.isEvEnabled() ? "Station Details Page" : "EV Station Details", params);
        String logEventName = "StationDetailsOpened";
        if ( !config.isEvEnabled() ) {
            trackEvent("shellapp_stationlocator_details", EmptyMap.INSTANCE);
            analytics.trackAction(logEventName);
        }
    }

    /**
     * Screen view for the generic error step of manual charger ID entry.
     */
    @Override
    public final void onCancel() {
        trackScreen("Manual enter EVSE ID - Generic Error",
                AnalyticsParams2.mapOf(
                        new AnalyticsParam<>( "shellapp_cvp", "EV Station Locator" )
                )
        );
    }

    /**
     * Report screen opened; the name always gets the EV prefix.
     */
    @Override
    public final void trackEvReportIssue(String stationName) {
        trackScreen("EV Report An Issue",
                AnalyticsParams2.mapOf(
                        new AnalyticsParam<>( "shellapp_station_name", "EV ".concat(stationName) )
                )
        );
    }

    /**
     * Click for scrolling the details page.
     */
    @Override
    public final void onFinished() {
        trackEvent("shellapp_stationlocator_click",
                AnalyticsParams2.mutableMapOf(
                        new AnalyticsParam<>( "shellapp_stationlocator_clickarea", "detailpage_scroll" )
                )
        );
    }

    /**
     * A single entry naming the locator section, EV or standard according to the toggle at call
     * time.
     */
    @Override
    public final Map<String, String> getTrackingParams() {
        boolean evMode = config.isEvEnabled();
        String appName = evMode ? "EV Station Locator" : "station locator";
        return ResultFactory.mapOf( "shellapp_cvp", appName);
    }

    /**
     * Picks exactly one screen. EV on gives the EV locator screen whatever isCarWash is. EV off
     * with isCarWash TRUE gives the car wash map. Otherwise isLite TRUE picks the lite map name,
     * and null or false picks the full one.
     */
    @Override
    public final void trackMapView(Boolean isLite, Boolean isCarWash) {
        boolean evMode = config.isEvEnabled();
        Map<String, String> emptyMap = EmptyMap.INSTANCE;
        if ( evMode || Preconditions3.areEqual(isCarWash, true) ) {
            if ( !evMode ) {
                trackScreen("Car Wash Search Map", emptyMap);
                return;
            }
            trackScreen("EV Station Locator", emptyMap);
            return;
        }

        String viewName = Preconditions3.areEqual(isLite, true) ? "Station Locator Map View lite" : "Station Locator Map View";
        trackScreen(viewName, emptyMap);
        // The EnterStationLocator action is sent only in this standard map branch, never for EV or
        // car wash.
        analytics.trackAction("EnterStationLocator");
    }

    /**
     * One event per checked filter, with the name sent as given.
     */
    @Override
    public final void trackFilterChecked(String filterName) {
        Preconditions3.checkNotNullParameter(filterName, "filterName");
        trackEvent("shellapp_stationlocator_checkfilter",
                AnalyticsParams2.mutableMapOf(
                        new AnalyticsParam<>( "shellapp_stationlocator_filter", filterName )
                )
        );
    }

    /**
     * The filters-opened action is sent in both modes; only the screen name depends on the toggle.
     */
    @Override
    public final void trackFilterPage() {
        trackScreen( !config.isEvEnabled() ? "Station Filter Page" : "EV Station Filter Page", EmptyMap.INSTANCE);
        analytics.trackAction("StationLocatorFiltersOpened");
    }

    /**
     * Tap on the charger ID icon in the locator.
     */
    @Override
    public final void trackEvseIdIconClick() {
        trackEvent("shellapp_stationlocator_click",
                AnalyticsParams2.mapOf(
                        new AnalyticsParam<>( "shellapp_stationlocator_clickarea", "ic_charging_point_evse_id" )
                )
        );
    }

    /**
     * The chosen issue text becomes the call-to-action of the report tile.
     */
    @Override
    public final void trackReportIssueTile(String issue) {
        Preconditions3.checkNotNullParameter(issue, "issue");
        trackEvent("shellapp_tile_click",
                AnalyticsParams2.mapOf(
                        new AnalyticsParam<>( "shellapp_tile_clickarea", "EV Report An Issue" ),
                        new AnalyticsParam<>( "shellapp_tile_cta", issue )
                )
        );
    }

    /**
     * Same tile family as trackReportIssueTile, but on the confirmation screen.
     */
    @Override
    public final void trackReportConfirmationTile(String cta) {
        trackEvent("shellapp_tile_click",
                AnalyticsParams2.mapOf(
                        new AnalyticsParam<>( "shellapp_tile_clickarea", "EV Report An Issue Confirmation" ),
                        new AnalyticsParam<>( "shellapp_tile_cta", cta )
                )
        );
    }

    /**
     * Screen for the second report step; the station name always gets the EV prefix.
     */
    @Override
    public final void trackReportIssueSecondStep(String stationName) {
        trackScreen("EV Report An Issue - Second Step",
                AnalyticsParams2.mapOf(
                        new AnalyticsParam<>( "shellapp_station_name", "EV ".concat(stationName) )
                )
        );
    }

    /**
     * Uses the same two labels as trackLocationPermission, so a prompt's screen view and its
     * button taps share one area name.
     */
    @Override
    public final void trackPermissionTile(String cta, boolean isPrecise) {
        String clickArea = !isPrecise ? "Location Permission Dialog" : "Precise_Location_Prompt";
        trackEvent("shellapp_tile_click",
                AnalyticsParams2.mapOf(
                        new AnalyticsParam<>( "shellapp_tile_clickarea", clickArea ),
                        new AnalyticsParam<>( "shellapp_tile_cta", cta )
                )
        );
    }

    /**
     * Maps the chip index to a label: 0 is the availability chip and 1 the second chip. Every
     * other value, including negatives and indexes past 2, maps to the rapid-charging chip.
     */
    @Override
    public final void trackChipFilter(int chipPosition) {
        String filterType;
        if ( chipPosition != 0 ) {
            filterType = chipPosition != 1 ? "Rapid 50kW+ chip" : "Shell Recharge Only chip";
        } else {
            filterType = "Available chip";
        }
        trackEvent("shellapp_tile_click",
                AnalyticsParams2.mapOf(
                        new AnalyticsParam<>( "shellapp_tile_clickarea", "Station Locator Map View" ),
                        new AnalyticsParam<>( "shellapp_tile_cta", filterType )
                )
        );
    }

    @Override
    public final void trackSearchClick() {
        trackEvent("shellapp_stationlocator_click",
                AnalyticsParams2.mapOf(
                        new AnalyticsParam<>( "shellapp_stationlocator_clickarea", "search" )
                )
        );
    }

    @Override
    public final void trackSearchCleared() {
        trackEvent( "shellapp_stationlocator_search_clear", EmptyMap.INSTANCE);
    }

    /**
     * Screen for the report confirmation; the name always gets the EV prefix.
     */
    @Override
    public final void trackReportConfirmation(String stationName) {
        trackScreen("EV Report An Issue Confirmation",
                AnalyticsParams2.mapOf(
                        new AnalyticsParam<>( "shellapp_station_name", "EV ".concat(stationName) )
                )
        );
    }

    /**
     * Charger ID call-to-action on the first report screen.
     */
    @Override
    public final void trackChargerIdReport() {
        trackEvent("shellapp_tile_click",
                AnalyticsParams2.mapOf(
                        new AnalyticsParam<>( "shellapp_tile_clickarea", "EV Report An Issue" ),
                        new AnalyticsParam<>( "shellapp_tile_cta", "Charger ID" )
                )
        );
    }

    /**
     * Report-an-issue tap from EV details, sent as a locator click rather than a tile event.
     */
    @Override
    public final void trackReportIssueClick() {
        trackEvent("shellapp_stationlocator_click",
                AnalyticsParams2.mapOf(
                        new AnalyticsParam<>( "shellapp_stationlocator_clickarea", "EV Station Details" ),
                        new AnalyticsParam<>( "shellapp_stationlocator_click", "Report an Issue" )
                )
        );
    }

    /**
     * The distance is added only when StringUtils2.isNullOrEmpty reports false. The station name
     * is always sent without an EV prefix.
     */
    @Override
    public final void trackCardNavigate(String stationName, String distance) {
        Preconditions3.checkNotNullParameter(stationName, "stationName");
        Map<String, String> paramsMutableMap = AnalyticsParams2.mutableMapOf(
                new AnalyticsParam<>( "shellapp_stationlocator_clickarea", "card_navigate" ),
                new AnalyticsParam<>( "shellapp_station_name", stationName )
        );
        if ( !StringUtils2.isNullOrEmpty(distance) ) {
            paramsMutableMap.put("shellapp_stationlocator_navigate_distance", distance);
        }
        trackEvent("shellapp_stationlocator_click", paramsMutableMap);
    }

    /**
     * The flag chooses which button is reported for manual charger ID entry: true is Submit ID,
     * false is Back.
     */
    @Override
    public final void setEnabled(boolean isEnabled) {
        String clickArea = isEnabled ? "Submit ID" : "Back";
        trackEvent("shellapp_stationlocator_click",
                AnalyticsParams2.mapOf(
                        new AnalyticsParam<>( "shellapp_cvp", "EV Station Locator" ),
                        new AnalyticsParam<>( "shellapp_stationlocator_clickarea", "Manual enter EVSE ID" ),
                        new AnalyticsParam<>( "shellapp_stationlocator_click", clickArea )
                )
        );
    }

    /**
     * The screen name follows the toggle.
     */
    @Override
    public final void trackStationSearch() {
        trackScreen(config.isEvEnabled() ? "EV Station Search" : "Station Search", EmptyMap.INSTANCE);
    }

    /**
     * Back from EV details; the EV prefix is added whatever the toggle says.
     */
    @Override
    public final void trackBackFromDetails(String stationName) {
        Preconditions3.checkNotNullParameter(stationName, "stationName");
        trackEvent("shellapp_stationlocator_click",
                AnalyticsParams2.mapOf(
                        new AnalyticsParam<>( "shellapp_stationlocator_clickarea", "EV Station Details" ),
                        new AnalyticsParam<>( "shellapp_station_name", "EV ".concat(stationName) ),
                        new AnalyticsParam<>( "shellapp_stationlocator_click", "Back" )
                )
        );
    }

    /**
     * The name is added only when non-null, but the distance key is always put, even for a null
     * distance.
     */
    @Override
    public final void onStatusChanged(String stationName, String distance) {
        Map<String, String> params = AnalyticsParams2.mutableMapOf(
                new AnalyticsParam<>( "shellapp_stationlocator_clickarea", "detailpage_navigate" )
        );
        if ( stationName != null ) {
            params.put("shellapp_station_name", stationName);
        }
        params.put("shellapp_stationlocator_navigate_distance", distance);
        trackEvent("shellapp_stationlocator_click", params);
    }

    /**
     * Same call-to-action as trackChargerIdReport, but under the second-step area.
     */
    @Override
    public final void trackChargerIdPrompt() {
        trackEvent("shellapp_tile_click",
                AnalyticsParams2.mapOf(
                        new AnalyticsParam<>( "shellapp_tile_clickarea", "EV Report An Issue - Second Step" ),
                        new AnalyticsParam<>( "shellapp_tile_cta", "Charger ID" )
                )
        );
    }

    @Override
    public final void trackCarWashInfoPromptShown() {
        trackScreen("Car Wash Stations Info prompt", EmptyMap.INSTANCE);
    }

    @Override
    public final void trackNoStations() {
        trackEvent("shellapp_stationlocator_nostations", EmptyMap.INSTANCE);
    }

    @Override
    public final void trackFilterClick() {
        trackEvent("shellapp_stationlocator_click",
                AnalyticsParams2.mapOf(
                        new AnalyticsParam<>( "shellapp_stationlocator_clickarea", "filter" )
                )
        );
    }

    /**
     * Tap on the confirming button of the car wash info prompt; trackCarWashInfoPromptShown
     * reports the prompt itself.
     */
    @Override
    public final void trackCarWashInfoPrompt() {
        trackEvent("shellapp_tile_click",
                AnalyticsParams2.mapOf(
                        new AnalyticsParam<>( "shellapp_tile_clickarea", "Car Wash Stations Info prompt" ),
                        new AnalyticsParam<>( "shellapp_tile_cta", "Ok, got it" )
                )
        );
    }

    /**
     * Screen view for the manual charger ID entry step.
     */
    @Override
    public final void onSuccess() {
        trackScreen("Manual enter EVSE ID",
                AnalyticsParams2.mapOf(
                        new AnalyticsParam<>( "shellapp_cvp", "EV Station Locator" )
                )
        );
    }

    /**
     * Screen for manual charger ID entry when no station matches.
     */
    @Override
    public final void onFailure() {
        trackScreen("Manual enter EVSE ID - No station found",
                AnalyticsParams2.mapOf(
                        new AnalyticsParam<>( "shellapp_cvp", "EV Station Locator" )
                )
        );
    }

    /**
     * true reports the log-out choice and false the cancel choice on the wrong market popup.
     */
    @Override
    public final void trackWrongMarketLogout(boolean isLogout) {
        String clickArea = isLogout ? "Ok, log me out" : "Cancel";
        trackEvent("shellapp_tile_click",
                AnalyticsParams2.mapOf(
                        new AnalyticsParam<>( "shellapp_tile_clickarea", "EV Station Details Wrong Market Popup" ),
                        new AnalyticsParam<>( "shellapp_tile_cta", clickArea )
                )
        );
    }

    @Override
    public final void trackWrongMarketPopup() {
        trackScreen("EV Station Details Wrong Market Popup", EmptyMap.INSTANCE);
    }

    /**
     * Tap on the report button of the second step.
     */
    @Override
    public final void trackReportSubmit() {
        trackEvent("shellapp_tile_click",
                AnalyticsParams2.mapOf(
                        new AnalyticsParam<>( "shellapp_tile_clickarea", "EV Report An Issue - Second Step" ),
                        new AnalyticsParam<>( "shellapp_tile_cta", "Report" )
                )
        );
    }

    /**
     * Sent as an event separate from trackSearchCleared, with no parameters.
     */
    @Override
    public final void trackSearchCancel() {
        trackEvent( "shellapp_stationlocator_search_cancels", EmptyMap.INSTANCE);
    }

    /**
     * Sends two events: a pin click through trackEvent, then a locate_station event through the
     * inherited analytics object. The coordinates are joined with an underscore using Java's
     * double formatting, so lat 51.5 and lng -0.12 give "51.5_-0.12".
     */
    @Override
    public final void trackStationLocate(double lat, double lng, String id) {
        Preconditions3.checkNotNullParameter(id, "id");
        trackEvent("shellapp_stationlocator_click",
                AnalyticsParams2.mapOf(
                        new AnalyticsParam<>( "shellapp_stationlocator_clickarea", "stationpin" )
                )
        );
        analytics.trackEvent(
                "locate_station",
                AnalyticsParams2.mutableMapOf(
                        new AnalyticsParam<>( "geo_location", lat + "_" + lng ),
                        new AnalyticsParam<>( "station_id", id )
                )
        );
    }

    /**
     * Screen view for the location prompt; isPrecise picks the precise-location variant.
     */
    @Override
    public final void trackLocationPermission(boolean isPrecise) {
        trackScreen(!isPrecise ? "Location Permission Dialog" : "Precise_Location_Prompt", EmptyMap.INSTANCE);
    }
}
