/*
 * Result variant that carries the LocationError explaining why no location is available. It
 * compares that value with ==, and the string form labels it locationReason.
 */
package unnamed;

import com.telnono.fireblade.domain.executor.LocationError;

public final class NoLocationError extends Result {
    public final LocationError locationError;

    public NoLocationError(LocationError locationError) {
        this.locationError = locationError;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof NoLocationError) && this.locationError == ((NoLocationError) obj).locationError);
    }

    public final int hashCode() {
        // Throws NullPointerException if the object was built with a null error.
        return this.locationError.hashCode();
    }

    public final String toString() {
        return "NoLocationError(locationReason=" + this.locationError + ")";
    }
}
