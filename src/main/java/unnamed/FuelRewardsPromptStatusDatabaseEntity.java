/*
 * Immutable id and flag pair. equals, hashCode and toString use exactly these two fields, so two
 * instances with the same id but different flags are unequal.
 */
package unnamed;

/**
 * Database entity for the Rewards prompt.
 *
 * @property id identifier
 * @property wasPromptAlreadyDisplayed if the prompt was already displayed
 */
public final class FuelRewardsPromptStatusDatabaseEntity {
    public final long id;
    /**
     * States if the Rewards prompt was already displayed.
     */
    public final boolean wasPromptAlreadyDisplayed;

    /**
     * @param id identifier.
     * @param wasPromptAlreadyDisplayed if the prompt was already displayed.
     */
    public FuelRewardsPromptStatusDatabaseEntity(final long id,
        final boolean wasPromptAlreadyDisplayed) {
        super();
        this.id = id;
        this.wasPromptAlreadyDisplayed = wasPromptAlreadyDisplayed;
    }

    @Override
    public final boolean equals(final Object o) {
        // Each branch assigns check exactly once. The same reference gives true, null or another
        // type gives false, and otherwise both id and flag must match.
        final boolean check;
        if (this == o) {
            check = true;
        } else if (!(o instanceof FuelRewardsPromptStatusDatabaseEntity)) {
            check = false;
        } else {
            final FuelRewardsPromptStatusDatabaseEntity other = (FuelRewardsPromptStatusDatabaseEntity) o;
            if (this.id != other.id) {
                check = false;
            } else {
                if (this.wasPromptAlreadyDisplayed != other.wasPromptAlreadyDisplayed) {
                    check = false;
                } else {
                    check = true;
                }
            }
        }
        return (check);
    }

    @Override
    public final int hashCode() {
        // Multiplies Long.hashCode(id) by 31 and adds Boolean.hashCode of the flag, which is 1231
        // for true and 1237 for false. For id 5 and true this gives 5 * 31 + 1231 = 1386.
        final int i = Long.hashCode(this.id);
        final int h = (i * 31);
        return((h + Boolean.hashCode(this.wasPromptAlreadyDisplayed)));
    }

    @Override
    public final String toString() {
        // Renders as, for example, FuelRewardsPromptStatusDatabaseEntity(id=5,
        // wasPromptAlreadyDisplayed=true).
        final StringBuilder sb = new StringBuilder("FuelRewardsPromptStatusDatabaseEntity(id=");
        sb.append(this.id);
        sb.append(", wasPromptAlreadyDisplayed=");
        sb.append(this.wasPromptAlreadyDisplayed);
        sb.append(")");
        return (sb.toString());
    }
}
