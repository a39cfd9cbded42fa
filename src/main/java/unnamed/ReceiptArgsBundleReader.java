/*
 * Reads the "data" entry as an OfferDetailsParams or a PaperReceiptArgs; each read gives null
 * unless the stored value has its class.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;

public final class ReceiptArgsBundleReader {
    public static Serializable getPrimaryData(Bundle bundle) {
        return bundle.getSerializable("data", OfferDetailsParams.class);
    }

    public static Serializable getSecondaryData(Bundle bundle) {
        return bundle.getSerializable("data", PaperReceiptArgs.class);
    }
}
