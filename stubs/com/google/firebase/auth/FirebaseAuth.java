// Stand-in for Firebase Auth (not served by any registry): only the members this app calls; nobody is signed in.
package com.google.firebase.auth;

import com.google.firebase.FirebaseApp;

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
}
