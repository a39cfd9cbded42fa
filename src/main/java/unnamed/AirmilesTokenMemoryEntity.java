/*
 * Immutable holder for one user's token set: an access token, a refresh token, a single-sign-on
 * user id, a ttl and a token type. The constructor rejects null for each of the four strings.
 * equals, hashCode and toString all cover the same five fields, so two entities built from equal
 * values compare equal and print alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AirmilesTokenMemoryEntity {

    public final String accessToken;

    public final String refreshToken;

    public final String ssoUserId;
    /**
     * Stored as a primitive long, so it needs no null check; the code does not fix a unit for it.
     */
    public final long ttl;

    public final String tokenType;

    /**
     * ttl comes first in the parameter list although it is stored fourth. Each Intrinsics check
     * throws before any field is assigned, so no half-built entity escapes.
     */
    public AirmilesTokenMemoryEntity(long ttl, String ssoUserId, String accessToken, String refreshToken, String tokenType) {
        Intrinsics.checkNotNullParameter(ssoUserId, "ssoUserId");
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        Intrinsics.checkNotNullParameter(tokenType, "tokenType");
        this.ssoUserId = ssoUserId;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.ttl = ttl;
        this.tokenType = tokenType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AirmilesTokenMemoryEntity)) {
            return false;
        }
        AirmilesTokenMemoryEntity airmilesTokenMemoryEntity = (AirmilesTokenMemoryEntity) obj;
        // Fields are compared in the order ssoUserId, accessToken, refreshToken, ttl, tokenType,
        // and the method returns false at the first mismatch.
        if (!Intrinsics.areEqual(this.ssoUserId, airmilesTokenMemoryEntity.ssoUserId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessToken, airmilesTokenMemoryEntity.accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refreshToken, airmilesTokenMemoryEntity.refreshToken)) {
            return false;
        }
        if (this.ttl != airmilesTokenMemoryEntity.ttl) {
            return false;
        }
        return Intrinsics.areEqual(this.tokenType, airmilesTokenMemoryEntity.tokenType);
    }

    @Override
    public int hashCode() {
        // Folds in all five fields that equals compares, so entities that are equal get equal
        // hashes.
        return this.tokenType.hashCode() + HashCodeUtils.combineLong(this.ttl, HashCodeHelper.mix(HashCodeHelper.mix(this.ssoUserId.hashCode() * 31, 31, this.accessToken), 31, this.refreshToken), 31);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("AirmilesTokenMemoryEntity(ssoUserId=");
        stringBuilder.append(this.ssoUserId);
        stringBuilder.append(", accessToken=");
        stringBuilder.append(this.accessToken);
        stringBuilder.append(", refreshToken=");
        stringBuilder.append(this.refreshToken);
        stringBuilder.append(", ttl=");
        stringBuilder.append(this.ttl);
        stringBuilder.append(", tokenType=");
        return StringBuilderUtils.finish(stringBuilder, this.tokenType, ")");
    }
}
