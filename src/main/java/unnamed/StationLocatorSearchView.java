/*
 * Contract for a station-locator search screen: it toggles loading, empty, error and retry states;
 * it shows, clears or types results and shows a single station; and it reports whether it is
 * searching or has results.
 */
package unnamed;

import com.telnono.fireblade.presentation.stationlocator.search.StationLocatorSearchResultEnum;

import java.util.ArrayList;

public interface StationLocatorSearchView extends BaseView {
    void showLoading();

    void showEmptyState();

    void hideKeyboard();

    void clearResults();

    void showResults(ArrayList results);

    boolean isSearching();

    void showError();

    void showResultType(StationLocatorSearchResultEnum resultType, SearchLocationState lastSearchLocationState);

    void showRetry();

    void showStation(LocationPromptContent publicStation);

    void hideLoading();

    boolean hasResults();

    void navigateBack();
}
