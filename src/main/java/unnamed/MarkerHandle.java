/*
 * Wraps a maps-service marker delegate so that equality and hashing are answered by the delegate
 * through remote calls. A RemoteException from either call is rethrown unchecked as
 * RemoteCallException, because equals and hashCode cannot declare checked exceptions.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzl;

public final class MarkerHandle {
    public final zzl delegate;

    public MarkerHandle(zzl zzlVar) {
        Preconditions.checkNotNull(zzlVar);
        this.delegate = zzlVar;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof MarkerHandle)) {
            return false;
        }
        try {
            return this.delegate.zzy(((MarkerHandle) obj).delegate);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final int hashCode() {
        try {
            return this.delegate.zzi();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }
}
