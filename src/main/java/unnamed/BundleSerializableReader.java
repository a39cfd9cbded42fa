/*
 * Reads the Serializable stored under the "data" key of a Bundle, asking for it as NavigationData.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;

public final class BundleSerializableReader {

    public static Serializable readSerializable(Bundle bundle) {
        return bundle.getSerializable("data", NavigationData.class);
    }

}
