/*
 * Reads the Serializable stored under the key "data" from a Bundle, typed as either ScreenData or
 * HomeExtras.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;

public final class BundleArgs {
    public static Serializable getScreenData(Bundle bundle) {
        return bundle.getSerializable("data", ScreenData.class);
    }

    public static Serializable getHomeExtras(Bundle bundle) {
        return bundle.getSerializable("data", HomeExtras.class);
    }
}
