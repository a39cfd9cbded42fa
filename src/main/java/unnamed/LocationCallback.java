package unnamed;

/**
 * Callback for passing station data into a location flow and clearing it.
 */
public interface LocationCallback {

    void setStations(Receipt stations);
    CarWashTransactionDetails getLocationFlow();
    void clear();
}
