/*
 * Serializable value holder for one list of offer models; equality, hashing and the string form
 * all come from that list.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class LoyaltyGamePlayZoneParams implements Serializable {
    public final List<OfferDetailModel> canadaGameOffersViewModelList;

    /**
     * Stores the given ArrayList itself, so later changes to that list show through the field.
     */
    public LoyaltyGamePlayZoneParams(ArrayList canadaGameOffersViewModelList) {
        this.canadaGameOffersViewModelList = canadaGameOffersViewModelList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof LoyaltyGamePlayZoneParams) && Preconditions3.areEqual(this.canadaGameOffersViewModelList, ((LoyaltyGamePlayZoneParams) obj).canadaGameOffersViewModelList)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the list directly, so hashing needs a non-null list.
        return this.canadaGameOffersViewModelList.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LoyaltyGamePlayZoneParams(canadaGameOffersViewModelList=");
        sb.append(this.canadaGameOffersViewModelList);
        sb.append(')');
        return sb.toString();
    }
}
