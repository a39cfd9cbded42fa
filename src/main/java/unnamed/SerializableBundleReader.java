/*
 * Reads the Serializable stored under key "data" in a Bundle, typed as either SerializableData or
 * SerializableModel. Both read the same key.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;

public final class SerializableBundleReader {
    public static Serializable getSerializableData(Bundle bundle) {
        return bundle.getSerializable("data", SerializableData.class);
    }

    public static Serializable getSerializableModel(Bundle bundle) {
        return bundle.getSerializable("data", SerializableModel.class);
    }
}
