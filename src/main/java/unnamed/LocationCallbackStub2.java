/*
 * Binder proxy for a location service interface, built on the Play services base proxy from the
 * given binder and interface descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zza;

public final class LocationCallbackStub2 extends zza implements LocationServiceInterface {
    @Override
    public final void zze() throws RemoteException {
        throw null;
    }

    public LocationCallbackStub2(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
