package unnamed;

import android.os.Bundle;

import java.io.Serializable;

public final class BundleSerializables {
	public static Serializable getData(Bundle bundle) {
		// Returns null when absent or not a ConfigState.
		return bundle.getSerializable("data", ConfigState.class);
	}
}
