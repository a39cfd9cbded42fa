/*
 * Reads the "data" entry of a Bundle as StationLocatorParams.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;

public final class BundleExtensionsKt {

    public static Serializable getDataSerializable(Bundle bundle) {
        // This typed Bundle overload exists from Android API 33; it returns null when the key is
        // absent or not of that class.
        return bundle.getSerializable("data", StationLocatorParams.class);
    }
}
