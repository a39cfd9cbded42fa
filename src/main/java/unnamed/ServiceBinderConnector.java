/*
 * Finishes a service connection once its binder arrives, holding the connection's monitor for the
 * whole step. A null binder or a RemoteException while wrapping the binder fails the connection
 * with code 0. Otherwise the messenger is stored, the state becomes 2, and a ConnectionTask of
 * kind 0 is queued on the client executor.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public final class ServiceBinderConnector implements Runnable {
    public final MessengerConnection connection;
    public final IBinder binder;

    public ServiceBinderConnector(MessengerConnection connection, IBinder binder) {
        this.connection = connection;
        this.binder = binder;
    }

    @Override
    public final void run() {
        MessengerConnection connection = this.connection;
        IBinder binder = this.binder;
        // Code that synchronizes on the same connection sees messenger and state change together.
        synchronized (connection) {
            if (binder == null) {
                connection.fail(0, "Null service connection");
                return;
            }
            try {
                connection.messenger = new BinderMessenger(binder);
            } catch (RemoteException e) {
                connection.fail(0, e.getMessage());
                return;
            }
            connection.state = 2;
            // Runs on the executor rather than inline, so this method returns while still holding
            // the lock only briefly.
            connection.client.executor.execute(new ConnectionTask(connection, 0));
        }
    }
}
