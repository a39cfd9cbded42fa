/*
 * Value holder for a single replacement code string: two instances are equal exactly when their
 * codes are equal, and the hash and text form are both taken from that one string.
 */
package unnamed;

import java.util.Objects;

public final class BeaconCarWashReplacementCode {
    public final String replacementCode;

    public BeaconCarWashReplacementCode(String replacementCode) {
        this.replacementCode = replacementCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BeaconCarWashReplacementCode)) return false;
        BeaconCarWashReplacementCode that = (BeaconCarWashReplacementCode) o;
        // Objects.equals treats two null codes as equal.
        return Objects.equals(replacementCode, that.replacementCode);
    }

    @Override
    public int hashCode() {
        return replacementCode.hashCode();
    }

    @Override
    public String toString() {
        return "BeaconCarWashReplacementCode(" +
                "replacementCode=" + replacementCode + ")";
    }
}
