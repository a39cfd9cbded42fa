/*
 * Exposes one deprecated static ClientApi, API, taken from zzaj.zzb once during class
 * initialization.
 */
package unnamed;

import com.google.android.gms.internal.location.zzaf;
import com.google.android.gms.internal.location.zzaj;

public final class LocationApiHolder {
    @Deprecated
    public static final ClientApi<ClientApi.Options.Empty> API;

    static {
        ClientApi<ClientApi.Options.Empty> api = zzaj.zzb;
        API = api;
        new zzaf();
    }
}
