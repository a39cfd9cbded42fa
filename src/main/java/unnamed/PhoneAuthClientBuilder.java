/*
 * Builds the phone-auth API client, passing the context, looper, session and both callbacks
 * straight to zzw.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.internal.auth_api_phone.zzw;

public final class PhoneAuthClientBuilder extends ClientApi.ClientBuilder {
    @Override
    public final ClientApi.Client buildClient(Context context, Looper looper, AccountSession accountSession, Object obj, ProviderRegistry connectionCallbacks2, ResultCallback7 onConnectionFailedListener) {
        // Any options object other than NoOptions fails here with ClassCastException.
        ClientApi.Options.NoOptions options = (ClientApi.Options.NoOptions) obj;
        return new zzw(context, looper, accountSession, connectionCallbacks2, onConnectionFailedListener);
    }
}
