/*
 * Holds a site id together with its list of tax rate details. equals, hashCode and toString all
 * use both fields, so two entities match only when the ids are equal and areEqual accepts the two
 * lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BeaconCarWashTaxRateEntity {
    public final List<TaxRateDetail> taxes;
    public final long siteId;

    /**
     * The list reference is stored as passed, with no copy, so later changes to the caller's list
     * show through taxes and change hashCode.
     */
    public BeaconCarWashTaxRateEntity(ArrayList taxes, long siteId) {
        this.taxes = taxes;
        this.siteId = siteId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BeaconCarWashTaxRateEntity)) {
            return false;
        }
        BeaconCarWashTaxRateEntity other = (BeaconCarWashTaxRateEntity) obj;
        return Preconditions3.areEqual(this.taxes, other.taxes) && this.siteId == other.siteId;
    }

    public final int hashCode() {
        // Example: siteId 5 with an empty list gives 5 + 1 * 31 = 36, since an empty List hashes
        // to 1. A null list throws here.
        return Long.hashCode(this.siteId) + (this.taxes.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BeaconCarWashTaxRateEntity(taxes=");
        sb.append(this.taxes);
        sb.append(", siteId=");
        sb.append(this.siteId);
        sb.append(")");
        return sb.toString();
    }
}
