package unnamed;

import androidx.core.app.ActivityOptionsCompat;

import com.telnono.fireblade.domain.model.stations.Amenity;
import com.telnono.fireblade.presentation.stationlocator.search.StationLocatorSearchResultEnum;

import java.util.List;

/**
 * View contract for the station locator screen, covering search, map, location permission and
 * loading state. Its members are those the station locator tab (StationLocatorTabFragment)
 * implements (another version's members were here: clearMarkers, getStations, selectItem...);
 * the tab's getPreloadedFilters waits on StationFilter, declared nowhere. The presenter's calls
 * with no tab member follow at the end.
 */
public interface StationLocatorView extends WelcomeScreenView {
    /** The camera stopped moving. */
    void onMapMoveFinished();

    void hideSearchBar();

    void clearSavedSearchText();

    void hideStationList();

    void showNoStationsSnackbar(boolean hasFilters);

    void showLocationErrorSnackbar();

    String getSavedSearchText();

    boolean shouldShowBack();

    void clearSearchText();

    void hideFilterButton();

    ActivityOptionsCompat getSearchTransitionOptions();

    /**
     * type chooses which kind of search result is shown.
     */
    void setSearchResult(StationLocatorSearchResultEnum type, SearchLocationState searchLocationState);

    String getSearchInput();

    Location2 getInitialLocation();

    void setFilterCount(int count);

    void clearInitialLocation();

    boolean isCarWashMode();

    void showCarWashPrompt();

    List<Amenity> getAmenities();

    boolean hasLocationPermission();

    void requestLocationPermission();

    void showNoResults();

    /*
     * StationLocatorMapPresenter's calls on its view (a third version; no source tells more than
     * their names and the presenter's use).
     */
    /** Whether the screen is the car wash locator (its presenter's "map mode", handed on as the car wash flag). */
    boolean isMapMode();

    /** Whether the device location can be read now. */
    boolean isLocationReady();

    void requestLocation();

    void showMap();

    void onLocationDenied();

    void setEmptyStateVisible(boolean visible);

    /** The stations the screen already holds, or null. */
    List<Station> getStations();

    /** The id of the station selected on the screen, or null. */
    String getSelectedStationId();

    void showSelectionPanel();

    void highlightStation(String stationId);

    void stopLoading();

    void resetSearch();
}
