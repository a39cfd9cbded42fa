// Stand-in for a Play services SafetyNet result (internal.safetynet, not served by any registry): holds the status and
// flag it is given.
package com.google.android.gms.internal.safetynet;

import com.google.android.gms.common.api.Status;

public final class zzad {
    private final Status status;
    private final boolean flag;

    public zzad(Status status, boolean flag) {
        this.status = status;
        this.flag = flag;
    }
}
