/*
 * Wraps a list of LoyaltyInfoParams as a value object whose equality and hash code come from that
 * list.
 */
package unnamed;

import java.util.List;

public final class LoyaltyPassthroughParams {
    public final List<LoyaltyInfoParams> loyaltyInfo;

    /**
     * The list is not checked for null; with a null list, hashCode throws NullPointerException.
     */
    public LoyaltyPassthroughParams(List<LoyaltyInfoParams> list) {
        this.loyaltyInfo = list;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoyaltyPassthroughParams)) {
            return false;
        }
        return Preconditions3.areEqual(this.loyaltyInfo, ((LoyaltyPassthroughParams) obj).loyaltyInfo);
    }

    public int hashCode() {
        return this.loyaltyInfo.hashCode();
    }

    public String toString() {
        return "LoyaltyPassthroughInformationParams(loyaltyInfo=" + this.loyaltyInfo + ")";
    }
}
