/*
 * Deferred call that, when stopped, disconnects the remote session service reached through the
 * given map lifecycle delegate.
 */
package unnamed;

import android.os.RemoteException;

public final class PendingRemoteCall implements DeferredCall {
    public final MapLifecycleDelegate holder;

    public PendingRemoteCall(MapLifecycleDelegate holder) {
        this.holder = holder;
    }

    @Override
    public final void stop() {
        RemoteBinding binding = this.holder.errorView;
        try {
            ((RemoteSessionService) binding.delegate).disconnect();
        } catch (RemoteException e) {
            // stop cannot throw the checked RemoteException, so it is rethrown wrapped in
            // RemoteCallException.
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final int getRequestCode() {
        return 5;
    }
}
