/*
 * Client-side binder proxy for a remote request service. Each call obtains a parcel and writes the
 * interface token, the bundle and the callback binder into it. It then sends the parcel with a
 * transaction code: 2 to send a request and 3 to cancel one.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AidlProxy extends RemoteServiceProxy implements RequestService {

    public AidlProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    @Override
    public final void sendRequest(Bundle bundle, RequestCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        // Marks a non-null bundle ahead of its contents
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        data.writeStrongBinder((IBinder) callback);
        transact(2, data);
    }

    @Override
    public final void cancelRequest(Bundle bundle, RequestCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        data.writeStrongBinder((IBinder) callback);
        transact(3, data);
    }
}
