// Stand-in for a Play services SafetyNet callback (internal.safetynet, not served by any registry): the one answer the
// app's copy takes, a status and a flag.
package com.google.android.gms.internal.safetynet;

import com.google.android.gms.common.api.Status;

public abstract class zzd {
    public abstract void zzb(Status status, boolean flag);
}
