/*
 * Immutable value holding a pin token, with hash and equality based only on the token string.
 */
package unnamed;

public final class PinTokenEntity {
    public final String pinToken;

    public PinTokenEntity(String pinToken) {
        Preconditions3.checkNotNullParameter(pinToken, "pinToken");
        this.pinToken = pinToken;
    }

    public String toString() {
        return "USPaymentsPinTokenEntity(pinToken=" + this.pinToken + ")";
    }

    public int hashCode() {
        return this.pinToken.hashCode();
    }

    /**
     * Identity returns true early, and another PinTokenEntity is equal when its token equals this
     * one. Any other type is unequal.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PinTokenEntity) {
                PinTokenEntity entity = (PinTokenEntity) other;
                if (!Preconditions3.areEqual(this.pinToken, entity.pinToken)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }
}
