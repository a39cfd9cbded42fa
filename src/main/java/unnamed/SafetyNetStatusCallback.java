/*
 * Callback whose zzb receives a status and a boolean and wraps them in a zzad, stored as the items
 * of a VerifyAppsResponse. It then passes the status, the response and the TaskCompletionSource to
 * TaskResults.completeWithStatus.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.safetynet.zzad;
import com.google.android.gms.internal.safetynet.zzd;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SafetyNetStatusCallback extends zzd {
    public final TaskCompletionSource completionSource;
    public SafetyNetStatusCallback(TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status, boolean flag) {
        zzad result = new zzad(status, flag);
        ItemCollector response = new SafetyNetResponses.VerifyAppsResponse();
        response.items = result;
        TaskResults.completeWithStatus(status, response, this.completionSource);
    }
}
