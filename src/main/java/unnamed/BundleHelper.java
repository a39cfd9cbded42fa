package unnamed;

import android.os.Bundle;

import java.io.Serializable;

/**
 * The typed read (API 33) of the car wash start flow's "data" extra.
 */
public final class BundleHelper {
    private BundleHelper() {
    }

    /** Null when "data" is absent or not a BeaconCarWashStartFlowParams. */
    public static Serializable getSerializable(Bundle bundle) {
        return bundle.getSerializable("data", BeaconCarWashStartFlowParams.class);
    }
}
