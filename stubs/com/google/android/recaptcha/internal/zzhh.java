// Stand-in for a shrunk reCAPTCHA library internal (not served by any registry): only the member its caller calls. The caller
// shows only an int in and an int out (a tag's size); the library's encoder is not here, so it throws.
package com.google.android.recaptcha.internal;

public final class zzhh {
    private zzhh() {
    }

    public static int zzy(int tag) {
        throw new UnsupportedOperationException("reCAPTCHA is not available here");
    }
}
