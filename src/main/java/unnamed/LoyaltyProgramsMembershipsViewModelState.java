/*
 * Immutable state made of linked loyalty cards, cards available to link, and a receipt-button
 * flag; it is compared, hashed and printed by those three fields. Both convenience constructors
 * end in the three-argument one, with availableToLinkPrograms null and showReceiptButton false.
 */
package unnamed;

import java.util.List;

public final class LoyaltyProgramsMembershipsViewModelState {
    public final List<LoyaltyCard> availableToLinkPrograms;
    public final List<LoyaltyCard> linkedPrograms;
    public final boolean showReceiptButton;

    /**
     * Mask 7 has bit 0 set, so this gives null for both lists and false for the flag.
     */
    public LoyaltyProgramsMembershipsViewModelState() {
        this(7, (List) null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoyaltyProgramsMembershipsViewModelState)) {
            return false;
        }
        LoyaltyProgramsMembershipsViewModelState other = (LoyaltyProgramsMembershipsViewModelState) obj;
        if (Preconditions3.areEqual(this.linkedPrograms, other.linkedPrograms) && Preconditions3.areEqual(this.availableToLinkPrograms, other.availableToLinkPrograms) && this.showReceiptButton == other.showReceiptButton) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null list counts as 0. With both lists null and the flag false, the hash is
        // ((0*31)+0)*31 + Boolean.hashCode(false), which is 1237.
        List<LoyaltyCard> linkedPrograms = this.linkedPrograms;
        int i = 0;
        int result = (linkedPrograms == null ? 0 : linkedPrograms.hashCode()) * 31;
        List<LoyaltyCard> availableToLinkPrograms = this.availableToLinkPrograms;
        if (availableToLinkPrograms != null) {
            i = availableToLinkPrograms.hashCode();
        }
        return Boolean.hashCode(this.showReceiptButton) + ((result + i) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LoyaltyProgramsMembershipsViewModelState(linkedPrograms=");
        sb.append(this.linkedPrograms);
        sb.append(", availableToLinkPrograms=");
        sb.append(this.availableToLinkPrograms);
        sb.append(", showReceiptButton=");
        return HashListHelper.appendBoolAndString(sb, this.showReceiptButton, ")");
    }

    /* Bit 0 of mask set means linkedPrograms falls back to null */
    public LoyaltyProgramsMembershipsViewModelState(int mask, List linkedPrograms) {
        // Bits of mask other than bit 0 are ignored, and this path always sets the available list
        // to null and the flag to false.
        this((List<LoyaltyCard>) ((mask & 1) != 0 ? null : linkedPrograms), (List<LoyaltyCard>) null, false);
    }

    /**
     * Keeps the given lists without copying them; the casts only narrow the wildcard type for the
     * fields.
     */
    public LoyaltyProgramsMembershipsViewModelState(List<? extends LoyaltyCard> linkedPrograms, List<? extends LoyaltyCard> availableToLinkPrograms, boolean showReceiptButton) {
        this.linkedPrograms = (List<LoyaltyCard>) linkedPrograms;
        this.availableToLinkPrograms = (List<LoyaltyCard>) availableToLinkPrograms;
        this.showReceiptButton = showReceiptButton;
    }
}
