/*
 * Serializable value holding a site id and a list of tax details, with equality and hashing on
 * both fields. The list passed in is stored without copying, so later changes to it alter equals
 * and hashCode.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ProvinceStations implements Serializable {
    public final List<CarWashTaxRateDetails> taxes;
    public final long siteId;

    public ProvinceStations(ArrayList list, long siteId) {
        this.taxes = list;
        this.siteId = siteId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProvinceStations)) {
            return false;
        }
        ProvinceStations provinceStations = (ProvinceStations) obj;
        if (!Preconditions3.areEqual(this.taxes, provinceStations.taxes)) {
            return false;
        }
        return this.siteId == provinceStations.siteId;
    }

    /**
     * Example: an empty list (hash 1) with siteId 5 gives 1·31 + 5 = 36.
     */
    public final int hashCode() {
        return Long.hashCode(this.siteId) + (this.taxes.hashCode() * 31);
    }

    public final String toString() {
        return "BeaconCarWashTaxRate(taxes=" + this.taxes + ", siteId=" + this.siteId + ")";
    }
}
