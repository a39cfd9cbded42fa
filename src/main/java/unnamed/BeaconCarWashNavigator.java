/*
 * Declares what a beacon car wash navigator must offer: lifecycle hooks from onCreate to
 * onDestroy, navigation to a state, loading, error, empty and refresh calls, back handling, dialog
 * dismissal and state clearing.
 */
package unnamed;

import com.telnono.fireblade.presentation.beaconcarwash.flows.BeaconCarWashNavigationState;

public interface BeaconCarWashNavigator {
    void clearState();

    void dismissDialog();

    void hideLoading();

    void navigateTo(BeaconCarWashNavigationState beaconCarWashNavigationState);

    void onBackPressed();

    void onCreate();

    void onDestroy();

    void onPause();

    void onResume();

    void onStart();

    void onStop();

    void refreshData();

    void showEmptyState();

    void showError();

    void showLoading();
}
