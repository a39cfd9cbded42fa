/*
 * Value pair of a linked flag and a nullable collector number, with equality, hashing and printing
 * over both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AisProgramProfile {
    public final boolean isLinkedIn;

    public final String collectorNumber;

    /**
     * collectorNumber is not null-checked, so a profile with no number is allowed.
     */
    public AisProgramProfile(String collectorNumber, boolean isLinkedIn) {
        this.isLinkedIn = isLinkedIn;
        this.collectorNumber = collectorNumber;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AisProgramProfile)) {
            return false;
        }
        AisProgramProfile aisProgramProfile = (AisProgramProfile) obj;
        if (this.isLinkedIn != aisProgramProfile.isLinkedIn) {
            return false;
        }
        return Intrinsics.areEqual(this.collectorNumber, aisProgramProfile.collectorNumber);
    }

    @Override
    public int hashCode() {
        int hash = Boolean.hashCode(this.isLinkedIn) * 31;
        String str = this.collectorNumber;
        // A null collectorNumber adds 0; a linked profile with no number hashes to
        // Boolean.hashCode(true) * 31 = 1231 * 31 = 38161.
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        return "AisProgramProfile(isLinkedIn=" + this.isLinkedIn + ", collectorNumber=" + this.collectorNumber + ')';
    }
}
