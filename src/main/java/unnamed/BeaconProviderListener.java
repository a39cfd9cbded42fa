package unnamed;

/**
 * Hears the car wash beacons that BeaconScanner ranges (declared nowhere; written from the scanner's
 * calls): a beacon in range as its major and minor and distance band (the event is CarWashInfo), or none in range.
 * The start flow's beacon step, which the scanner is built with, is the listener, by its own names.
 */
public interface BeaconProviderListener {
    void onBeaconStateChanged(CarWashInfo beaconSignal);

    void checkStateTimeout();
}
