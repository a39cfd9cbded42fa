package unnamed;

import java.io.Serializable;

/**
 * Screen argument. Equality and hash depend only on isChangePin.
 */
public final class EnterPinDataArgs implements Serializable {
    public final boolean isChangePin;

    public EnterPinDataArgs(boolean isChangePin) {
        this.isChangePin = isChangePin;
    }

    @Override
    public boolean equals(Object other) {
        // Any subclass instance with the same flag also counts as equal.
        if (this == other) return true;
        if (!(other instanceof EnterPinDataArgs)) return false;
        EnterPinDataArgs otherArgs = (EnterPinDataArgs) other;
        return this.isChangePin == otherArgs.isChangePin;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isChangePin);
    }

    @Override
    public String toString() {
        return "EnterPinDataArgs(isChangePin=" + this.isChangePin + ")";
    }
}
