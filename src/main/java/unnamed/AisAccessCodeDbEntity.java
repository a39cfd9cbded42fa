/*
 * Immutable row of the AIS access code table, with value equality over all four fields, a hash
 * built from them and a text form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AisAccessCodeDbEntity {
    public final long id;
    public final String accessToken;
    public final String tokenType;
    public final long ttl;

    /**
     * The parameters run id, ttl, then the two strings, which differs from the field order.
     * Swapping accessToken and tokenType at a call site still compiles.
     */
    public AisAccessCodeDbEntity(long id, long ttl, String accessToken, String tokenType) {
        this.id = id;
        this.accessToken = accessToken;
        this.tokenType = tokenType;
        this.ttl = ttl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AisAccessCodeDbEntity)) {
            return false;
        }
        AisAccessCodeDbEntity entity = (AisAccessCodeDbEntity) other;
        return this.id == entity.id && Intrinsics.areEqual(this.accessToken, entity.accessToken) && Intrinsics.areEqual(this.tokenType, entity.tokenType) && this.ttl == entity.ttl;
    }

    @Override
    public final int hashCode() {
        // Starts from Long.hashCode(id) * 31, folds in the two strings, then adds
        // Long.hashCode(ttl). Long.hashCode folds the high 32 bits into the low ones, so id 1
        // gives a starting value of 31.
        int hash = HashCodes.accumulate(HashCodes.accumulate(Long.hashCode(this.id) * 31, 31, this.accessToken), 31, this.tokenType);
        return Long.hashCode(this.ttl) + hash;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("AisAccessCodeDatabaseEntity(id=").append(this.id).append(", accessToken=").append(this.accessToken)
                .append(", tokenType=").append(this.tokenType).append(", ttl="), this.ttl, ")");
    }
}
