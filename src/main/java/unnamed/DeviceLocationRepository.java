package unnamed;

/**
 * The device location: the last known fix and the address at given coordinates.
 */
public interface DeviceLocationRepository {
    Result getLocalLocation(int millis, Integer accuracy);

    Result<LocationAddressEntity> getLocationByCoordinates(double latitude, double longitude);
}
