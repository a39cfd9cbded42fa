package unnamed;

/**
 * Callback for passing station data into a location flow and clearing it.
 */
public interface LocationCallback {

    // The car wash purchase's host implements it for its completion step (SettingsLoader), which reads the order's
    // details; the step's button calls clear (the purchase done), its receipt link setStations.
    default void setStations(Receipt stations) {
    }
    CarWashTransactionDetails getLocationFlow();
    default void clear() {
    }
}
