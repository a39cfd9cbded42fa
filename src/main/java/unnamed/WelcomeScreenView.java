package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.DefaultRegion;

import java.util.List;

/**
 * The station locator map's view contract as its base presenter calls it; the names are the map
 * fragment's (StationLocatorFragment and its tab), which implements it.
 */
public interface WelcomeScreenView {
    void showRetry();

    void moveToDefaultRegion(DefaultRegion defaultRegion);

    void moveToLocation(Location2 location, boolean zoomIn);

    Location2 getCameraLocation();

    void hideSelectedStation();

    void showNoResults();

    void showAddress(Station station, boolean showFindMyStation);

    boolean hasLocationPermission();

    void selectAddress(Station station);

    void refresh();

    void requestLocationPermission();

    void setSkipAnimation(boolean skip);

    void showMessage(String message);

    void dismiss();

    void showAddresses(List<Station> stations, boolean animate);

    boolean isVisible();

    void showLocationDialog(LocationPromptContent locationPromptContent);

    boolean isApproximateLocationGranted();

    /** The search bar's text (getTitle in another version; the name clashes with the fragment base's title). */
    String getSearchBarText();

    void setEnabled(boolean enabled);

    void showSearchAreaButton(boolean show);

    void showSearchNotWorking();

    void setTermsAccepted(boolean isTermsAccepted);
}
