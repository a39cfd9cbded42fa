/*
 * Reads the Bundle's "data" entry as a DataPayload through the typed getSerializable lookup.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;

public final class BundleSerializables2 {
    public static Serializable getSerializableData(Bundle bundle) {
        return bundle.getSerializable("data", DataPayload.class);
    }
}
