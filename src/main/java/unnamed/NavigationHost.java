/*
 * Navigation host: exposes the navigator, gets and sets the current screen, and handles back.
 */
package unnamed;

public interface NavigationHost {
    StationViewModel getNavigator();

    ConnectorGroup getCurrentScreen();

    void onBackPressed();

    void setCurrentScreen(ConnectorGroup topBar);
}
