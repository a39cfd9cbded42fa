/*
 * Binder stub that handles transaction code 1 only. It calls notifyComplete on the
 * RemoteCallback's callback and writes a no-exception reply. Any other code returns false, leaving
 * the transaction unhandled.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzb;

public abstract class VoidTransactStub extends zzb {
    @Override
    public final boolean zza(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 1) {
            return false;
        }
        ((RemoteCallback) this).callback.notifyComplete();
        parcel2.writeNoException();
        return true;
    }

    public VoidTransactStub(String str) {
        super(str);
    }
}
