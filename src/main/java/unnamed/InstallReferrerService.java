/*
 * Defines a Binder interface with a single call, requestReferrer, and a client Proxy that sends a
 * Bundle across the process boundary and reads one back.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InstallReferrerService extends IInterface {

    public static abstract class Stub extends BaseBinderStub implements InstallReferrerService {
        public static final int DEFAULT_VALUE = 0;

        public static final class Proxy extends BaseBinderProxy implements InstallReferrerService {

            @Override
            public final Bundle requestReferrer(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                int flags = ParcelCodec.FLAG;
                // A leading 1 marks the bundle as present. The bundle must be non-null, because
                // its writeToParcel is called directly.
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
                Parcel reply = Parcel.obtain();
                try {
                    this.remote.transact(1, data, reply, 0);
                    // readException rethrows any exception the remote side wrote into the reply,
                    // so errors surface before the result is parsed. On failure the reply is
                    // recycled here, and the request parcel is recycled in every case by the
                    // finally block.
                    reply.readException();
                } catch (RuntimeException | RemoteException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
                // The reply follows the same layout as the request: a 0 flag means the service
                // sent back no bundle, which gives null.
                Bundle bundle2 = reply.readInt() == 0 ? null : (Bundle) Bundle.CREATOR.createFromParcel(reply);
                reply.recycle();
                return bundle2;
            }

            public Proxy(IBinder iBinder) {
                super(iBinder);
            }
        }
    }

    Bundle requestReferrer(Bundle bundle) throws RemoteException;
}
