/*
 * Value object holding a single flag that records whether the prompt was already shown.
 */
package unnamed;

public final class FuelRewardsPromptStatus {
    public final boolean wasPromptAlreadyDisplayed;

    public FuelRewardsPromptStatus(boolean wasPromptAlreadyDisplayed) {
        this.wasPromptAlreadyDisplayed = wasPromptAlreadyDisplayed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FuelRewardsPromptStatus)) {
            return false;
        }
        // Two instances are equal exactly when their flags match.
        if (this.wasPromptAlreadyDisplayed != ((FuelRewardsPromptStatus) obj).wasPromptAlreadyDisplayed) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.wasPromptAlreadyDisplayed);
    }

    @Override
    public final String toString() {
        // Prints, for example, FuelRewardsPromptStatusEntity(wasPromptAlreadyDisplayed=true).
        return HashListHelper.appendBoolAndString(new StringBuilder("FuelRewardsPromptStatusEntity(wasPromptAlreadyDisplayed="), this.wasPromptAlreadyDisplayed, ")");
    }
}
