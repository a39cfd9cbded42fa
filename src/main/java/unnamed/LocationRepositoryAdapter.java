/*
 * Adapts a DeviceLocationSource to DeviceLocationRepository by turning its entities into Result
 * values. Location reads are checked against an optional accuracy limit, and a LocationException
 * becomes a NoLocationError; address lookups wrap any exception in an ErrorResult.
 */
package unnamed;

import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.executor.LocationError;

public final class LocationRepositoryAdapter implements DeviceLocationRepository {
    public final DeviceLocationSource dataSource;

    public LocationRepositoryAdapter(DeviceLocationSource dataSource) {
        super();
        this.dataSource = dataSource;
    }

    @Override
    public final Result getLocalLocation(int millis, Integer accuracy) {
        Location2 location;
        Result result;
        try {
            if (false) {
                throw (LocationException) null;
            }
            LocationEntity byIndex = this.dataSource.findByIndex(millis, accuracy);
            location = new Location2(byIndex.latitude, byIndex.longitude, byIndex.accuracy, byIndex.isFromMockProvider, byIndex.time);
            if (accuracy != null) {
                // A fix whose accuracy value exceeds the requested one is rejected: requested 50
                // with a fix of 80.0 gives LOCATION_NOT_ACURATE, while a request of 80 or more
                // succeeds.
                if (Float.compare((float) accuracy, location.accuracy) < 0) {
                    result = new NoLocationError(LocationError.LOCATION_NOT_ACURATE);
                } else {
                    result = new Success(location, DataStatus.LOCAL);
                }
            } else {
                // A null accuracy limit accepts any fix.
                result = new Success(location, DataStatus.LOCAL);
            }
            return result;
        } catch (LocationException e) {
            // The exception's own error value is carried into the result.
            return new NoLocationError(e.error);
        }
    }

    @Override
    public final Result<LocationAddressEntity> getLocationByCoordinates(double latitude, double longitude) {
            LocationAddressEntity error;
            Result result;
            try {
                error = this.dataSource.computeRange(latitude, longitude);
                result = new Success(new LocationAddressEntity(error.countryName, error.countryCode, error.postalCode, error.areaName, error.areaCode), DataStatus.LOCAL);
            } catch (Exception e) {
                // Every exception ends as an ErrorResult, whatever its type.
                result = new ErrorResult(e, null, null, 6);
            }
            return result;
    }
}
