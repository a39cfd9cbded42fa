/*
 * Serializable value object holding a single flag, where equality, hash code and text form all
 * come only from isChangePin, so two instances with the same flag are interchangeable.
 */
package unnamed;

import java.io.Serializable;

public final class CardSelection implements Serializable {
    public final boolean isChangePin;

    public CardSelection(boolean isChangePin) {
        this.isChangePin = isChangePin;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(other instanceof CardSelection)) return false;
        CardSelection otherArgs = (CardSelection) other;
        return this.isChangePin == otherArgs.isChangePin;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isChangePin);
    }

    @Override
    public String toString() {
        return "CardSelection(isChangePin=" + this.isChangePin + ")";
    }
}
