// Stand-in for the Play services wallet client (internal.wallet, not served by any registry): the two calls the app's
// copies make; the service isn't here, so each task fails. The request types are Object and Parcelable, as the
// callers' own (WalletRequest, declared nowhere; ParcelableRecord, listed) can't be named.
package com.google.android.gms.internal.wallet;

import android.os.Parcelable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public class zzy {
    public void zzs(Object request, TaskCompletionSource source) {
        source.setException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
    }

    public void zzt(Parcelable request, TaskCompletionSource source) {
        source.setException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
    }
}
