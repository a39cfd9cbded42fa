/*
 * Reads the "data" entry of a Bundle as OfferListParams.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;

public final class OfferListExtras {
    public static Serializable getSerializableData(Bundle bundle) {
        return bundle.getSerializable("data", OfferListParams.class);
    }
}
