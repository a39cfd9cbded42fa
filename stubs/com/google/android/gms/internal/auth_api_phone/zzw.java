// Stand-in for the Play services phone auth client (internal.auth_api_phone, not served under this name: the served
// play-services-auth-api-phone spells its package auth-api-phone): built from what the app's copy passes, typed Object
// where its types (AccountSession, ResultCallback7, listed; ProviderRegistry, declared nowhere) can't be named.
package com.google.android.gms.internal.auth_api_phone;

import android.content.Context;
import android.os.Looper;

public class zzw {
    public zzw(Context context, Looper looper, Object accountSession, Object connectionCallbacks, Object failedListener) {
    }
}
