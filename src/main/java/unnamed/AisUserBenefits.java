/*
 * Immutable value pairing an airmiles savings state with a CAA savings state, either of which may
 * be null. Equality, hashing and the text form all use both fields, so two instances with equal
 * states behave as the same key in hash-based collections.
 */
package unnamed;

public final class AisUserBenefits {
    public final SavingsState.AirmilesSavingsState airmiles;
    public final SavingsState.CaaSavingsState caa;

    public AisUserBenefits() {
        // Both states are null, so this equals any other instance built with two null states.
        this(null, null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AisUserBenefits)) {
            return false;
        }
        AisUserBenefits other = (AisUserBenefits) o;
        if (!Preconditions3.areEqual(airmiles, other.airmiles)) {
            return false;
        }
        if (!Preconditions3.areEqual(caa, other.caa)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null state contributes 0; for example, an airmiles hash of 2 with a null caa gives 2 *
        // 31 + 0 = 62.
        int result = (airmiles == null ? 0 : airmiles.hashCode()) * 31;
        return result + (caa != null ? caa.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AisUserBenefits(airmiles=" + airmiles + ", caa=" + caa + ")";
    }

    public AisUserBenefits(SavingsState.AirmilesSavingsState airmiles, SavingsState.CaaSavingsState caa) {
        this.airmiles = airmiles;
        this.caa = caa;
    }
}
