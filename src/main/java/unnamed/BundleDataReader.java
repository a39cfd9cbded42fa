/*
 * Reads the FuelRewardsLoginParameters stored under the "data" key of a bundle, using the typed
 * getSerializable lookup.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;

public final class BundleDataReader {
    public static FuelRewardsLoginParameters readSerializableData(Bundle bundle) {
        return bundle.getSerializable("data", FuelRewardsLoginParameters.class);
    }
}
