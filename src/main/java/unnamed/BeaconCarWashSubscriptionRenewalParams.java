/*
 * Serializable holder for the current subscription price string used by a renewal flow. Equality
 * and hashing depend on that single string alone.
 */
package unnamed;

import java.io.Serializable;

public final class BeaconCarWashSubscriptionRenewalParams implements Serializable {


    public final String currentSubscriptionPrice;

    public BeaconCarWashSubscriptionRenewalParams(String currentSubscriptionPrice) {
        this.currentSubscriptionPrice = currentSubscriptionPrice;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BeaconCarWashSubscriptionRenewalParams)) {
            return false;
        }
        // Two instances are equal exactly when their price strings match under
        // Preconditions3.areEqual.
        return Preconditions3.areEqual(this.currentSubscriptionPrice, ((BeaconCarWashSubscriptionRenewalParams) other).currentSubscriptionPrice);
    }

    @Override
    public final int hashCode() {
        // The hash is the price string's own hashCode, so equal prices give equal hashes, as
        // equals requires.
        return this.currentSubscriptionPrice.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndClose(new StringBuilder("BeaconCarWashSubscriptionRenewalParams(currentSubscriptionPrice="), this.currentSubscriptionPrice, ")");
    }
}
