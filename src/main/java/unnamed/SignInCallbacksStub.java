/*
 * Binder transaction dispatcher. For codes 3, 4, 6, 7, 8 and 9 it reads that code's parcelables
 * from data, then writes a no-exception reply and returns true. Only code 8 acts on what it reads:
 * it posts a SignInResponseTask to the handler of this object. Any other code returns false and
 * leaves reply untouched.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.base.zab;
import com.google.android.gms.internal.base.zac;

public abstract class SignInCallbacksStub extends zab implements SignInCallbacks {
    public SignInCallbacksStub(String str) {
        super(str);
    }

    @Override
    public final boolean zaa(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 3) {
            ResultData result = (ResultData) zac.zaa(data, ResultData.CREATOR);
            AuthAccountResult accountResult = (AuthAccountResult) zac.zaa(data, AuthAccountResult.CREATOR);
            zac.zab(data);
        } else if (code == 4) {
            Status status = (Status) zac.zaa(data, Status.CREATOR);
            zac.zab(data);
        } else if (code == 6) {
            Status status2 = (Status) zac.zaa(data, Status.CREATOR);
            zac.zab(data);
        } else if (code != 7) {
            if (code != 8) {
                if (code != 9) {
                    // An unknown code returns here, before writeNoException, so the caller sees
                    // the transaction as not handled.
                    return false;
                }
                SignInRequest request = (SignInRequest) zac.zaa(data, SignInRequest.CREATOR);
                zac.zab(data);
            } else {
                SafeParcelableHolder holder = (SafeParcelableHolder) zac.zaa(data, SafeParcelableHolder.CREATOR);
                zac.zab(data);
                // Code 8 requires the concrete instance to be a SignInCallbacksImpl; any other
                // subclass makes this cast throw ClassCastException.
                SignInCallbacksImpl callbacks = (SignInCallbacksImpl) this;
                SignInResponseTask runnable = new SignInResponseTask(callbacks, holder);
                // The response is handed to callbacks.handler rather than run inside this binder
                // call.
                callbacks.handler.post(runnable);
            }
        } else {
            Status status3 = (Status) zac.zaa(data, Status.CREATOR);
            GoogleSignInAccount account = (GoogleSignInAccount) zac.zaa(data, GoogleSignInAccount.CREATOR);
            zac.zab(data);
        }
        // Reached by every handled code, including those whose parcelables are read and then
        // dropped.
        reply.writeNoException();
        return true;
    }
}
