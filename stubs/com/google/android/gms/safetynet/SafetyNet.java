// Stand-in for the Play services SafetyNet entry point (play-services-safetynet, not served by any registry): only
// the member this app calls.
package com.google.android.gms.safetynet;

import android.app.Activity;

public final class SafetyNet {
    private SafetyNet() {
    }

    public static SafetyNetClient getClient(Activity activity) {
        return new SafetyNetClient();
    }
}
