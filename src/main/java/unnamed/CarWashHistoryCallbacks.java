package unnamed;

/**
 * What the car wash history list tells its flow's host (BeaconCarWashBalanceFlowPresenter implements it, as in the first
 * commit; no source declares it): a pass picked for its history detail.
 */
public interface CarWashHistoryCallbacks {
    void onHistoryDetailSelected(BeaconCarWashHistoryViewModel historyDetailSelected);
}
