/*
 * Binder callback that receives either a new Location or a signal that location is stale.
 */
package unnamed;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

public interface LocationListener extends IInterface {
   void onLocationReceived(Location location) throws RemoteException;

   void onLocationStale() throws RemoteException;
}
