// Stand-in for the Play services SafetyNet service (internal.safetynet, not served by any registry): the one call the
// app's copy makes; the service isn't here, so the callback hears a failed status.
package com.google.android.gms.internal.safetynet;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public class zzh {
    public void zzf(zzd callback) {
        callback.zzb(new Status(CommonStatusCodes.API_NOT_CONNECTED), false);
    }
}
