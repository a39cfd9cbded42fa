package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzafm;

/**
 * Callback taking a zzafm response together with a FirebaseUserBase.
 */
public interface ResultCallback18 {
    void deliver(zzafm response, FirebaseUserBase firebaseUserBase);
}
