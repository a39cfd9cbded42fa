/*
 * Asks for the device's current location at a given priority and returns a Play services Task that
 * the cancellation token can stop.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;

public interface LocationProvider2 {
    Task<Location> getCurrentLocation(int priority, CancellationToken cancellationToken);
}
