/*
 * Binder stub that receives a map-ready callback from another process. For transaction code 1 it
 * reads the map delegate binder from the incoming parcel, wraps it as a GoogleMapWrapper, hands
 * that to the listener and writes a no-exception reply; it reports any other code as not handled.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;

public final class MapReadyCallbackStub extends zzb {

    public final ResultListener7 listener;

    public MapReadyCallbackStub(ResultListener7 resultListener7) {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
        this.listener = resultListener7;
    }

    @Override
    public final boolean zza(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 1) {
            return false;
        }
        IBinder readStrongBinder = parcel.readStrongBinder();
        MapDelegate mapDelegate = null;
        // A null binder leaves the delegate null, and the GoogleMapWrapper is still built around
        // that null.
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            // A binder from the same process yields its local MapDelegate directly; otherwise a
            // proxy is created for the delegate interface name.
            if (queryLocalInterface instanceof MapDelegate) {
                mapDelegate = (MapDelegate) queryLocalInterface;
            } else {
                mapDelegate = new MapDelegateProxy(readStrongBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
            }
        }
        zzc.zzd(parcel);
        GoogleMapWrapper map = new GoogleMapWrapper(mapDelegate);
        this.listener.onResult(map);
        parcel2.writeNoException();
        return true;
    }
}
