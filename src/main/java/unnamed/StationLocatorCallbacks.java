package unnamed;

import java.util.List;

/**
 * The station locator navigator's routes, as its map presenter calls them: the station detail, the
 * filters, the station list, and ResultsView's search and map routes.
 */
public interface StationLocatorCallbacks extends ResultsView {
    void openStationDetail(StationViewModel station, boolean isCarWash);

    void openFilters();

    void showStationList(List<StationViewModel> stations, boolean isCarWash, boolean isInRoute);
}
