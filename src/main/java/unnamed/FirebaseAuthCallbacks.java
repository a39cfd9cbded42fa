/*
 * Routes token callbacks to FirebaseAuth. onSuccess passes the user and response to FirebaseAuth.f
 * with both flags true. onFailure calls auth.c() for three specific values.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzafm;
import com.google.firebase.auth.FirebaseAuth;

public final class FirebaseAuthCallbacks implements TokenCallback, FailureCallback {
    public final FirebaseAuth auth;

    public FirebaseAuthCallbacks(FirebaseAuth firebaseAuth) {
        this.auth = firebaseAuth;
    }

    @Override
    public final void onSuccess(zzafm response, FirebaseUserBase firebaseUserBase) {
        FirebaseAuth firebaseAuth = this.auth;
        // getClass() serves as a null check: it throws NullPointerException before the static call
        // if auth is null.
        firebaseAuth.getClass();
        FirebaseAuth.f(firebaseAuth, firebaseUserBase, response, true, true);
    }

    // These status codes end the current session.
    @Override
    public final void onFailure(Status status) {
        int i = status.a;
        // Any other value makes no call at all.
        if (i == 17011 || i == 17021 || i == 17005) {
            this.auth.c();
        }
    }
}
