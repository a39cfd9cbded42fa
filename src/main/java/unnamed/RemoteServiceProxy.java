/*
 * Thin client-side proxy over an IBinder. It exposes the binder, keeps an interface descriptor,
 * and sends one-way transactions.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public RemoteServiceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final void transact(int code, Parcel parcel) throws RemoteException {
        try {
            // Flag 1 is FLAG_ONEWAY, so the call does not wait for the remote side and no reply
            // parcel is passed.
            this.binder.transact(code, parcel, null, 1);
        } finally {
            // The parcel is recycled even if transact throws, so callers must not use it after
            // this call.
            parcel.recycle();
        }
    }
}
