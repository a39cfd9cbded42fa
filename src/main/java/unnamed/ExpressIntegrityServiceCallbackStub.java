/*
 * Receives binder transactions for the express integrity callback interface and hands each one to
 * an abstract callback that subclasses implement. Codes 2, 3, 4 and 5 each carry one Bundle, which
 * is read from the parcel and passed to onResult, onIntegrity, onStatus or onFailure. Any other
 * code returns false, which leaves the transaction unhandled for the base stub.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ExpressIntegrityServiceCallbackStub extends InterfaceStub implements ExpressIntegrityCallback {
    public ExpressIntegrityServiceCallbackStub() {
        // The descriptor names the remote interface this stub answers for, and it has to match the
        // one the calling side uses.
        super("com.google.android.play.core.integrity.protocol.IExpressIntegrityServiceCallback");
    }

    @Override // unnamed.InterfaceStub
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 2) {
            Bundle bundle = (Bundle) ParcelConstants.readParcelable(data, Bundle.CREATOR);
            // The check runs after the Bundle is read and before the callback, so the callback
            // only runs once the parcel has been checked.
            ParcelConstants.enforceNoDataAvail(data);
            onResult(bundle);
        } else if (code == 3) {
            Bundle bundle = (Bundle) ParcelConstants.readParcelable(data, Bundle.CREATOR);
            ParcelConstants.enforceNoDataAvail(data);
            onIntegrity(bundle);
        } else if (code == 4) {
            Bundle bundle = (Bundle) ParcelConstants.readParcelable(data, Bundle.CREATOR);
            ParcelConstants.enforceNoDataAvail(data);
            onStatus(bundle);
        } else if (code != 5) {
            return false;
        } else {
            Bundle bundle = (Bundle) ParcelConstants.readParcelable(data, Bundle.CREATOR);
            ParcelConstants.enforceNoDataAvail(data);
            onFailure(bundle);
        }
        return true;
    }
}
