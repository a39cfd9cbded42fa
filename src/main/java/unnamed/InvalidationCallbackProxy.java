/*
 * Binder proxy that sends onInvalidation to remote as transaction code 1, writing the interface
 * token and then the table names. remote must be set before the first call.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InvalidationCallbackProxy implements InvalidationCallback {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void onInvalidation(String[] tables) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(InvalidationCallback.DESCRIPTOR);
            parcel.writeStringArray(tables);
            // Flag 1 is IBinder.FLAG_ONEWAY and the reply parcel is null, so the call returns
            // without waiting for the remote side.
            remote.transact(1, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }
}
