/*
 * Immutable value pairing a loyalty program with whether it is linked and an optional collector
 * id, with value-based equality, hashing and text form.
 */
package unnamed;

import com.telnono.fireblade.domain.model.loyalty.LoyaltyProgram;
import kotlin.jvm.internal.Intrinsics;

public final class LoyaltyProgramItem {

    public final LoyaltyProgram program;
    public final boolean linked;
    public final String collectorId;

    public LoyaltyProgramItem(LoyaltyProgram program, boolean linked, String collectorId) {
        // Only program is checked for null; collectorId may be null, and equals, hashCode and
        // toString all handle that case.
        Intrinsics.checkNotNullParameter(program, "program");
        this.program = program;
        this.linked = linked;
        this.collectorId = collectorId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LoyaltyProgramItem)) {
            return false;
        } else {
            LoyaltyProgramItem item = (LoyaltyProgramItem)other;
            // Programs are compared by reference rather than equals, so two items match only when
            // they hold the same program object.
            if (this.program != item.program) {
                return false;
            } else if (this.linked != item.linked) {
                return false;
            } else {
                return Intrinsics.areEqual(this.collectorId, item.collectorId);
            }
        }
    }

    public int hashCode() {
        int result = HashCodes.addBoolean(this.program.hashCode() * 31, 31, this.linked);
        String collectorId = this.collectorId;
        // A null collectorId adds 0, which keeps hashCode consistent with equals, where two null
        // ids count as equal.
        return result + (collectorId == null ? 0 : collectorId.hashCode());
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("LoyaltyProgramItem(program=");
        builder.append(this.program);
        builder.append(", linked=");
        builder.append(this.linked);
        builder.append(", collectorId=");
        builder.append(this.collectorId);
        builder.append(")");
        return builder.toString();
    }
}
