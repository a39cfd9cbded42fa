// Stand-in for Firebase Auth (not served by any registry): only the members this app calls; nobody is signed in.
package com.google.firebase.auth;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.firebase_auth_api.zzafm;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    protected FirebaseAuth() {
    }

    /** Every app's auth is the same: nobody signs in. */
    public static FirebaseAuth getInstance(FirebaseApp app) {
        return INSTANCE;
    }

    /** The signed-in user: there is no sign-in here, so null. */
    public FirebaseUser getCurrentUser() {
        return null;
    }

    // d, f and c: the names the app's listed copies call (its shrinker gave them); their user, the copy
    // FirebaseUserBase (listed), is taken as its library supertype.

    /** A user's reload: nobody is signed in here, so it fails. */
    public Task d(AbstractSafeParcelable user, boolean flag) {
        return Tasks.forException(new FirebaseException("No user is signed in"));
    }

    /** A refreshed token for a user: nobody is signed in here, so neither is kept. */
    public static void f(FirebaseAuth auth, AbstractSafeParcelable user, zzafm tokenResponse, boolean flag, boolean flag2) {
    }

    /** The sign-out: nobody is signed in, so there is nothing to end. */
    public void c() {
    }
}
