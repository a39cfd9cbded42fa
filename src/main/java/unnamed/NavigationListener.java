/*
 * Navigation callbacks: dismiss, return a BeaconCarWashError result, go back, or retry.
 */
package unnamed;

public interface NavigationListener {
    void dismiss();
    void onResult(BeaconCarWashError result);
    void onBackPressed();
    void onRetry();
}
