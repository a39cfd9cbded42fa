/*
 * Immutable holder for one sign-in result: a user id, an access token, a refresh token, a ttl and
 * a token type. Value equality and hashing cover all five fields. The string form starts with
 * "AirmilesAuthorize(" rather than the class name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AirmilesAuthToken {
    public final String ssoUserId;
    public final String accessToken;
    public final String refreshToken;
    public final long ttl;
    public final String tokenType;

    /**
     * The four strings are rejected if null; checkNotNullParameter throws before any field is
     * assigned. The ttl is stored as given, with no range check.
     */
    public AirmilesAuthToken(long ttl, String ssoUserId, String accessToken, String refreshToken, String tokenType) {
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
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AirmilesAuthToken)) {
            return false;
        }
        AirmilesAuthToken airmilesAuthToken = (AirmilesAuthToken) obj;
        if (!Intrinsics.areEqual(this.ssoUserId, airmilesAuthToken.ssoUserId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessToken, airmilesAuthToken.accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refreshToken, airmilesAuthToken.refreshToken)) {
            return false;
        }
        if (this.ttl != airmilesAuthToken.ttl) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenType, airmilesAuthToken.tokenType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Built from the same five fields that equals compares, so two equal tokens produce the
        // same hash. The three leading strings are folded with 31 before ttl is combined, and the
        // token type's hash is added last.
        return this.tokenType.hashCode() + HashCodeUtils.combineLong(this.ttl, HashCodeHelper.mix(HashCodeHelper.mix(this.ssoUserId.hashCode() * 31, 31, this.accessToken), 31, this.refreshToken), 31);
    }

    @Override
    public final String toString() {
        // The output lists all five fields in a fixed order. Both token strings appear in the text
        // exactly as stored.
        StringBuilder sb = new StringBuilder("AirmilesAuthorize(ssoUserId=");
        sb.append(this.ssoUserId);
        sb.append(", accessToken=");
        sb.append(this.accessToken);
        sb.append(", refreshToken=");
        sb.append(this.refreshToken);
        sb.append(", ttl=");
        sb.append(this.ttl);
        sb.append(", tokenType=");
        return StringBuilderUtils.finish(sb, this.tokenType, ")");
    }
}
