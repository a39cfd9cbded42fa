/*
 * Device location access: the last known fix, and reverse geocoding that may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface DeviceLocationSource {
   LocationEntity findByIndex(int index, Integer flags);
   LocationAddressEntity computeRange(double start, double count) throws IOException;
}
