// Stand-in for Firebase Auth's token response (internal.firebase_auth_api, not served by any registry): the app's
// copies only pass it along, so it has no members; nobody signs in here, so none is ever made.
package com.google.android.gms.internal.firebase_auth_api;

public class zzafm {
}
