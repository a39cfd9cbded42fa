/*
 * Serializable value object carrying an optional email and two flags for opening a login screen.
 * Its equals, hashCode and toString all cover the same three fields, so instances built from equal
 * values compare equal and hash alike.
 */
package unnamed;

import java.io.Serializable;

/**
 * Parameters passed to the Fuel Rewards login.
 */
public final class FuelRewardsLoginParameters implements Serializable {

    /**
     * May be null; hashCode maps a null email to 0.
     */
    public final String email;
    public final boolean frDisconnected;
    public final boolean isHomeFlow;

    /**
     * Defaults: no email, frDisconnected true, isHomeFlow false.
     */
    public FuelRewardsLoginParameters() {
        this(null, true, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FuelRewardsLoginParameters)) {
            return false;
        }
        FuelRewardsLoginParameters other = (FuelRewardsLoginParameters) obj;
        String otherEmail = other.email;
        if (!Preconditions3.areEqual(this.email, otherEmail)) {
            return false;
        }
        if (this.frDisconnected != other.frDisconnected) {
            return false;
        }
        return this.isHomeFlow == other.isHomeFlow;
    }

    @Override
    public final int hashCode() {
        String email = this.email;
        // Folds the email hash (0 for null) times 31 with frDisconnected, then adds
        // Boolean.hashCode(isHomeFlow), which is 1231 for true and 1237 for false.
        int hash = HashCodes.hashBoolean((email == null ? 0 : email.hashCode()) * 31, 31, this.frDisconnected);
        return Boolean.hashCode(this.isHomeFlow) + hash;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndFinish(new StringBuilder("FuelRewardsLoginParameters(email=").append(this.email).append(", frDisconnected=")
                .append(this.frDisconnected).append(", isHomeFlow="), this.isHomeFlow, ")");
    }

    public FuelRewardsLoginParameters(String email, boolean frDisconnected, boolean isHomeFlow) {
        this.email = email;
        this.frDisconnected = frDisconnected;
        this.isHomeFlow = isHomeFlow;
    }
}
