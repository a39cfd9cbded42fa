/*
 * Builds the SafetyNet client for the Google Play services API from the given context, looper,
 * account session and connection callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.internal.safetynet.zzaf;

public final class SafetyNetClientBuilder extends GmsApi.ClientBuilder {
    @Override
    public final GmsApi.Client buildClient(Context context, Looper looper, AccountSession accountSession, Object obj, ApiClient2.ConnectionCallbacks connectionCallbacks, ApiClient2.ConnectionFailedListener failedListener) {
        // Options must be NoOptions or the cast throws; they are not passed on to the client.
        GmsApi.ApiOptions.NoOptions clientOptions = (GmsApi.ApiOptions.NoOptions) obj;
        return new zzaf(context, looper, accountSession, connectionCallbacks, failedListener);
    }
}
