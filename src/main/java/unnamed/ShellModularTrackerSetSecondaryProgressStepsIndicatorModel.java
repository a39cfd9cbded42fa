/*
 * Data for a secondary progress steps indicator with a fixed total of four steps. The caller
 * supplies how many steps are reached and whether the animation is empty. equals and hashCode
 * cover all three fields.
 */
package unnamed;

public final class ShellModularTrackerSetSecondaryProgressStepsIndicatorModel {
    public final int totalSteps;
    public final int actualSteps;
    public final boolean emptyAnimation;

    public ShellModularTrackerSetSecondaryProgressStepsIndicatorModel(int actualSteps, boolean emptyAnimation) {
        // Always 4, so the totalSteps check in equals never differs between instances. actualSteps
        // is not checked against it, so a value such as 6 is stored as given.
        totalSteps = 4;
        this.actualSteps = actualSteps;
        this.emptyAnimation = emptyAnimation;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShellModularTrackerSetSecondaryProgressStepsIndicatorModel)) {
            return false;
        }
        ShellModularTrackerSetSecondaryProgressStepsIndicatorModel other = (ShellModularTrackerSetSecondaryProgressStepsIndicatorModel) o;
        int totalSteps = other.totalSteps;
        if (this.totalSteps != totalSteps) {
            return false;
        }
        if (actualSteps != other.actualSteps) {
            return false;
        }
        return emptyAnimation == other.emptyAnimation;
    }

    @Override
    public final int hashCode() {
        int totalHash = Integer.hashCode(this.totalSteps) * 31;
        int stepsHash = StringFormatter.combine(actualSteps, totalHash, 31);
        int animation = this.emptyAnimation ? 1 : 0;
        // Adds 1 when emptyAnimation is true and 0 otherwise.
        return stepsHash + (animation != 0 ? 1 : animation);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.finish(new StringBuilder("ShellModularTrackerSetSecondaryProgressStepsIndicatorModel(totalSteps=")
                .append(totalSteps).append(", actualSteps=").append(actualSteps).append(", emptyAnimation="), emptyAnimation, ")");
    }
}
