/*
 * Serializable holder for a tax amount kept as text, which rejects null at construction.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class TaxAmount implements Serializable {
    public final String taxAmount;

    public TaxAmount(String taxAmount) {
        Intrinsics.checkNotNullParameter(taxAmount, "taxAmount");
        this.taxAmount = taxAmount;
    }
}
