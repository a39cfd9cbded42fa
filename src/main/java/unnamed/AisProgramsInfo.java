/*
 * Immutable value pairing two program profiles, with equality, hashing and text all built from
 * both fields.
 */
package unnamed;

public final class AisProgramsInfo {
    public final AisProgramProfile airmiles;
    public final AisProgramProfile caa;

    public AisProgramsInfo(AisProgramProfile aisProgramProfile, AisProgramProfile aisProgramProfile2) {
        this.airmiles = aisProgramProfile;
        this.caa = aisProgramProfile2;
    }

    /**
     * Equal only to another AisProgramsInfo whose airmiles and caa profiles both match under
     * Preconditions3.areEqual, checked in that order so a differing airmiles skips the second
     * test.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AisProgramsInfo)) {
            return false;
        }
        AisProgramsInfo w = (AisProgramsInfo) obj;
        AisProgramProfile aisProgramProfile = w.airmiles;
        AisProgramProfile aisProgramProfile2 = this.airmiles;
        if (!Preconditions3.areEqual(aisProgramProfile2, aisProgramProfile)) {
            return false;
        }
        AisProgramProfile aisProgramProfile3 = this.caa;
        AisProgramProfile aisProgramProfile4 = w.caa;
        return Preconditions3.areEqual(aisProgramProfile3, aisProgramProfile4);
    }

    /**
     * Example: airmiles hashing to 2 and caa to 5 gives 67; both null gives 0.
     */
    public final int hashCode() {
        // Combines the fields as 31 * airmiles hash + caa hash; a null profile hashes as 0.
        return (this.caa == null ? 0 : this.caa.hashCode()) + ((this.airmiles == null ? 0 : this.airmiles.hashCode()) * 31);
    }

    /**
     * Example output: AisPrograms(airmiles=..., caa=null) when caa is null.
     */
    public final String toString() {
        return "AisPrograms(airmiles=" + this.airmiles + ", caa=" + this.caa + ")";
    }
}
