// Stand-in for Firebase Auth (not served by any registry): only the members this app calls; nobody is signed in.
package com.google.firebase.auth;

public abstract class FirebaseUser {
    public abstract String getUid();
}
