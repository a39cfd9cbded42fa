/*
 * Single-method source of the current location information for callers.
 */
package unnamed;

public interface LocationProvider {
    LocationInfo getLocation();
}
