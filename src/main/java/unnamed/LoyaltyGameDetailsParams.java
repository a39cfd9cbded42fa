/*
 * Serializable wrapper for one offer detail model; equality, hash and text form all come from that
 * model.
 */
package unnamed;

import java.io.Serializable;

public final class LoyaltyGameDetailsParams implements Serializable {
    public final OfferDetailModel loyaltyGame;

    public LoyaltyGameDetailsParams(OfferDetailModel loyaltyGame) {
        this.loyaltyGame = loyaltyGame;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoyaltyGameDetailsParams)) {
            return false;
        }
        return Preconditions3.areEqual(this.loyaltyGame, ((LoyaltyGameDetailsParams) obj).loyaltyGame);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which goes through null-tolerant areEqual, this calls the model directly,
        // so a null model throws here.
        return this.loyaltyGame.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LoyaltyGameDetailsParams(loyaltyGame=");
        builder.append(this.loyaltyGame);
        builder.append(')');
        return builder.toString();
    }
}
