/*
 * Holds a constant code of zero. Initializing the class also reads one static field and constructs
 * three objects from the location library, and none of them is kept.
 */
package unnamed;

import com.google.android.gms.internal.location.zzbb;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.location.zzcr;
import com.google.android.gms.internal.location.zzcz;

public final class LocationConstants {

    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
        // The values below are created and immediately discarded.
        LocationClientKey clientKey = zzbi.zzb;
        new zzbb();
        new zzcr();
        new zzcz();
    }
}
