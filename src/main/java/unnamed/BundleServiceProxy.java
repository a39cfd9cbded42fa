/*
 * Binder proxy that sends a Bundle and a callback binder to a remote service. deliverBundle passes
 * straight to sendBundle, which writes a token, a marker, the bundle and the callback into a fresh
 * Parcel and transacts it with code 2.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BundleServiceProxy extends RemoteServiceProxy implements BundleSender {
    public BundleServiceProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final void deliverBundle(Bundle bundle, ResultCallback13 resultCallback13) throws RemoteException {
        sendBundle(bundle, resultCallback13);
    }

    public final void sendBundle(Bundle bundle, ResultCallback13 resultCallback13) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        // The write order must match the order the remote side reads: token, marker, bundle,
        // callback.
        parcelObtain.writeInterfaceToken(this.descriptor);
        int flag = ParcelConstants.flag;
        // Marks the bundle as present before writing it.
        parcelObtain.writeInt(1);
        bundle.writeToParcel(parcelObtain, 0);
        // The callback must itself be an IBinder, because any other implementation fails this
        // cast.
        parcelObtain.writeStrongBinder((IBinder) resultCallback13);
        transact(2, parcelObtain);
    }
}
