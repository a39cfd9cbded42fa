/*
 * Binder interface with one call that delivers a Bundle together with a ResultCallback13.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleSender extends IInterface {
    void deliverBundle(Bundle bundle, ResultCallback13 resultCallback) throws RemoteException;
}
