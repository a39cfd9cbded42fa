/*
 * Exposes navigation state and view model, and receives back presses.
 */
package unnamed;

public interface BackPressHandler2 {
    StationViewModel getNavigationState();

    PortViewModel getNavigationViewModel();

    void onBackPressed();
}
