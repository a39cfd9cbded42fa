// Stand-in for a byte string of Firebase Auth (internal.firebase_auth_api, not served by any registry): holds the
// bytes it is given.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzxr {
    private final byte[] bytes;

    private zzxr(byte[] bytes) {
        this.bytes = bytes;
    }

    public static zzxr zza(byte[] bytes) {
        return new zzxr(bytes);
    }
}
