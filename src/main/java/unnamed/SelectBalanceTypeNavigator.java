package unnamed;

/**
 * The car wash balance flow as its balance type step (SelectBalanceTypeFragment, CarWashPaymentPresenter)
 * sees it: written from the presenter's and the screen's calls; the flow's host
 * (BeaconCarWashBalanceFlowPresenter) implements it with the state machine's SELECT_ADD_BALANCE_TYPE moves.
 */
public interface SelectBalanceTypeNavigator {
    /** The physical pass: the flow checks the camera permission before the pass is scanned. */
    void navigateToPhysicalPass();

    void navigateToParticipatingStations();

    /** Buy a new pass (it goes on once the nearest station and the province's taxes are in: openCarWashFlow). */
    void navigateToBuy(Object params);

    void setSelectedStation(Station station);

    /** The nearest station is near enough: the purchase goes on. */
    void openCarWashFlow();

    /** The nearest station is near enough: the reload goes on. */
    void openBuyInAppFlow();

    /** No participating station near enough; reload says which of the two flows it was. */
    void showCarWashError(BeaconCarWashError error, boolean reload);

    /** The taxes of the province the device stands in (DetermineTaxRateAction): the purchase's cart takes them. */
    void setProvinceStations(ProvinceStations taxes);

    /** The province's taxes could not be determined. */
    void showError(BeaconCarWashError error);
}
