/*
 * Once, at class load, creates the deprecated SafetyNet API descriptor from a new client builder
 * and key, plus the shared safetyNetApi instance.
 */
package unnamed;

import com.google.android.gms.internal.safetynet.zzae;
import com.google.android.gms.internal.safetynet.zzag;

public final class SafetyNet {
    @Deprecated
    public static final ServiceApi<ServiceApi.Options.NoOptions> API;

    @Deprecated
    public static final zzae safetyNetApi;

    static {
        ServiceApi.ClientKey clientKey = new ServiceApi.ClientKey<>();
        SafetyNetClientBuilder clientBuilder = new SafetyNetClientBuilder();
        API = new ServiceApi<>("SafetyNet.API", clientBuilder, clientKey);
        safetyNetApi = new zzae();
        new zzag();
    }
}
