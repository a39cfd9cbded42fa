/*
 * A binder interface with two calls, one to send and one to cancel a request; each takes a Bundle
 * and a callback and can throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RequestService extends IInterface {

    void sendRequest(Bundle bundle, RequestCallback callback) throws RemoteException;

    void cancelRequest(Bundle bundle, RequestCallback callback) throws RemoteException;

}
