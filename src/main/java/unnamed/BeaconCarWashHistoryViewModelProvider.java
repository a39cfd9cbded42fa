package unnamed;

/**
 * Hands the history detail presenter the history item the user picked, or null while none is.
 */
public interface BeaconCarWashHistoryViewModelProvider {
    BeaconCarWashHistoryViewModel getCurrentViewModel();
}
