/*
 * Value key pairing a work spec ID with a generation number; two IDs are equal only when both the
 * spec ID and generation match.
 */
package unnamed;

public final class WorkGenerationalId {
    public final int generation;
    public final String workSpecId;

    public WorkGenerationalId(String workSpecId, int generation) {
        // The spec ID must be non-null, which hashCode relies on.
        Preconditions3.checkNotNullParameter(workSpecId, "workSpecId");
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkGenerationalId)) {
            return false;
        }
        WorkGenerationalId that = (WorkGenerationalId) other;
        if (!Preconditions3.areEqual(this.workSpecId, that.workSpecId) || this.generation != that.generation) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // E.g. workSpecId "a" (hash 97) with generation 2 gives 97*31 + 2 = 3009.
        return (this.workSpecId.hashCode() * 31) + Integer.hashCode(this.generation);
    }

    @Override
    public String toString() {
        return StringBuilderUtils.appendWithSuffix(new StringBuilder("WorkGenerationalId(workSpecId=").append(this.workSpecId).append(", generation="), this.generation, ')');
    }
}
