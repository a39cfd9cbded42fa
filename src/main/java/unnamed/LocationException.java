/*
 * Checked exception that carries a required location error; a null error is rejected when the
 * exception is constructed.
 */
package unnamed;

import com.telnono.fireblade.domain.executor.LocationError;

public final class LocationException extends Exception {
    public final LocationError error;

    public LocationException(LocationError locationError) {
        Preconditions3.checkNotNullParameter(locationError, "locationError");
        this.error = locationError;
    }
}
