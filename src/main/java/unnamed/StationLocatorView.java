package unnamed;

import com.telnono.fireblade.domain.model.stations.Amenity;
import com.telnono.fireblade.presentation.stationlocator.search.StationLocatorSearchResultEnum;

import java.util.List;

/**
 * View contract for the station locator screen, covering search, map, location permission and
 * loading state.
 */
public interface StationLocatorView extends WelcomeScreenView {
    void clearMarkers();

    void clearSearch();

    List<Amenity> getAmenities();

    Location2 getCurrentLocation();

    String getSearchQuery();

    String getSelectedCity();

    List<Station> getStations();

    boolean hasLocationPermission();

    void hideKeyboard();

    void hideSearchResults();

    boolean isLocationEnabled();

    void refreshStations();

    void requestLocationPermission();

    /**
     * newPosition is the index of the item to select.
     */
    void selectItem(int newPosition);

    void setLoading(boolean status);

    void setSearchQuery(String value);

    void showEmptyState();

    void showMap();

    void showNoResults();

    /**
     * type chooses which kind of search result is shown.
     */
    void showSearchResult(StationLocatorSearchResultEnum type, SearchLocationState searchLocationState);

    void zoomToUserLocation();
}
