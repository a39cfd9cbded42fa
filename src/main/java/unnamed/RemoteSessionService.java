/*
 * Binder interface to a remote session: cancel, disconnect, get the session reference, register a
 * callback or send a Bundle. Every call can throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteSessionService extends IInterface {
    void cancel() throws RemoteException;

    void disconnect() throws RemoteException;

    RemoteObjectReference getSession() throws RemoteException;

    void registerCallback(SessionCallback callback) throws RemoteException;

    void sendBundle(Bundle bundle) throws RemoteException;
}
