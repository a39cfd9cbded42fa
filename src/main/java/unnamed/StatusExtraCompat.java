package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;

public final class StatusExtraCompat {
    public static Object getStatus(Bundle bundle) {
        // Reads the status passed with the SMS Retriever broadcast, typed as a Status.
        return bundle.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_STATUS", Status.class);
    }
}
