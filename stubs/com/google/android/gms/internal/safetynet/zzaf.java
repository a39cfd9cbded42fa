// Stand-in for the Play services SafetyNet client (internal.safetynet, not served by any registry): built from what the
// app's copy passes, typed Object where its types (AccountSession, listed; ApiClient2's callbacks, declared nowhere) can't
// be named; its service answers as not available.
package com.google.android.gms.internal.safetynet;

import android.content.Context;
import android.os.Looper;

public class zzaf {
    public zzaf(Context context, Looper looper, Object accountSession, Object connectionCallbacks, Object failedListener) {
    }

    public Object getService() {
        return new zzh();
    }
}
