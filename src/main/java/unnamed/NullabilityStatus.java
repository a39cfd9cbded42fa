/*
 * Value pairing a NullabilityQualifier with an isForWarningOnly flag, with equality, hashing and a
 * toString labelled NullabilityQualifierWithMigrationStatus over both fields. copy$default builds
 * a new instance. Each field comes from the original when its mask bit is set (1 for qualifier, 2
 * for the flag) and from the argument otherwise.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class NullabilityStatus {
    public final NullabilityQualifier qualifier;
    public final boolean isForWarningOnly;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NullabilityStatus)) {
            return false;
        }
        NullabilityStatus nullabilityStatus = (NullabilityStatus) obj;
        // The qualifier is compared by reference and the flag by value.
        return this.qualifier == nullabilityStatus.qualifier && this.isForWarningOnly == nullabilityStatus.isForWarningOnly;
    }

    @Override
    public final int hashCode() {
        // Computed as qualifier.hashCode() times 31 plus Boolean.hashCode of the flag, which is
        // 1231 for true and 1237 for false; a qualifier hash of 2 with true gives 62 + 1231 =
        // 1293.
        return Boolean.hashCode(this.isForWarningOnly) + (this.qualifier.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("NullabilityQualifierWithMigrationStatus(qualifier=").append(this.qualifier)
                .append(", isForWarningOnly="), this.isForWarningOnly, ')');
    }

    public NullabilityStatus(NullabilityQualifier nullabilityQualifier, boolean isForWarningOnly) {
        Preconditions3.checkNotNullParameter(nullabilityQualifier, "qualifier");
        this.qualifier = nullabilityQualifier;
        this.isForWarningOnly = isForWarningOnly;
    }

    /**
     * Mask 3 copies both fields from the original, mask 0 uses both arguments, and mask 2 takes
     * the qualifier argument with the original's flag.
     */
    public static NullabilityStatus copy$default(NullabilityStatus nullabilityStatus, NullabilityQualifier nullabilityQualifier, boolean isForWarningOnly, int mask) {
        if ((mask & 1) != 0) {
            nullabilityQualifier = nullabilityStatus.qualifier;
        }
        if ((mask & 2) != 0) {
            isForWarningOnly = nullabilityStatus.isForWarningOnly;
        }
        // getClass throws NullPointerException for a null original, even when mask 0 would not
        // read it.
        nullabilityStatus.getClass();
        Preconditions3.checkNotNullParameter(nullabilityQualifier, "qualifier");
        return new NullabilityStatus(nullabilityQualifier, isForWarningOnly);
    }
}
