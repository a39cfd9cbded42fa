package unnamed;

/**
 * The car wash balance flow as its balance overview sees it (the flow's host implements it):
 * adding balance, a balance's details and the flow's error screen. Written from the overview and
 * its presenter.
 */
public interface NavigationCallbacks {
    void navigateToAddBalance();

    void navigateToBalanceDetail(BeaconCarWashBalanceDetailViewModel detail);

    void navigateTo(BeaconCarWashError error);
}
