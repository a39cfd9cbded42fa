/*
 * Reads the Serializable stored under the "data" key of a Bundle, requesting it as
 * BeaconCarWashBalanceFlowParams.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;

public final class BundleUtils {
	public static Serializable getSerializableData(Bundle data) {
		return data.getSerializable("data", BeaconCarWashBalanceFlowParams.class);
	}
}
