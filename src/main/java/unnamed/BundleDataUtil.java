/*
 * Reads the Serializable stored under the key "data" in a Bundle, typed either as registration
 * confirmation params or as station list data.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;

public final class BundleDataUtil {
    public static Serializable getPrimaryData(Bundle bundle) {
        return bundle.getSerializable("data", RegistrationConfirmationParams.class);
    }

    public static Serializable getSecondaryData(Bundle bundle) {
        return bundle.getSerializable("data", StationListData.class);
    }
}
