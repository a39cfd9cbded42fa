/*
 * Binder interface for posting a notification for a package, with a client-side Proxy that writes
 * each call into a Parcel. The receiving side must read the fields in the order the Proxy writes
 * them.
 */
package unnamed;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface INotificationSideChannel extends IInterface {
    public static final String descriptor = "android$support$v4$app$INotificationSideChannel".replace('$', '.');

    void notifyPackage(String packageName, int id, String tag, Notification notification) throws RemoteException;

    public static abstract class Stub extends Binder implements INotificationSideChannel {
        public static final int DEFAULT_CODE;

        static {
            DEFAULT_CODE = 0;
        }

        public static final class Proxy implements INotificationSideChannel {
            public IBinder remote;

            @Override
            public final void notifyPackage(String packageName, int id, String tag, Notification notification) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(INotificationSideChannel.descriptor);
                    obtain.writeString(packageName);
                    obtain.writeInt(id);
                    obtain.writeString(tag);
                    // A leading 1 before the parcelled notification, or a lone 0 for null, lets
                    // the reader tell the two cases apart.
                    if (notification != null) {
                        obtain.writeInt(1);
                        notification.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // Transaction code 1 with a null reply and flag 1, IBinder.FLAG_ONEWAY, so the
                    // call returns without waiting for the remote side.
                    this.remote.transact(1, obtain, null, 1);
                } finally {
                    // Recycled in finally, so the pooled Parcel is returned even when writing or
                    // transact throws.
                    obtain.recycle();
                }
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
