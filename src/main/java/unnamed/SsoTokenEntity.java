/*
 * Holds an access token, a refresh token and a ttl number as one immutable value. Both strings
 * must be non-null, and equality, the hash and the text form cover all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SsoTokenEntity {
    public final String accessToken;
    public final String refreshToken;
    public final long ttl;

    /**
     * The ttl comes first among the parameters although it is the last field, so callers pass it
     * before the two strings.
     */
    public SsoTokenEntity(long ttl, String accessToken, String refreshToken) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.ttl = ttl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SsoTokenEntity)) {
            return false;
        }
        SsoTokenEntity other = (SsoTokenEntity) obj;
        if (!Intrinsics.areEqual(this.accessToken, other.accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refreshToken, other.refreshToken)) {
            return false;
        }
        // The ttl is compared last, as a primitive long, and only once both strings already match.
        return this.ttl == other.ttl;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the ttl's high and low 32 bits, so a ttl of 3600 contributes 3600.
        // The rest comes from HashCodeHelper.mix over the scaled access-token hash and the refresh
        // token.
        return Long.hashCode(this.ttl) + HashCodeHelper.mix(this.accessToken.hashCode() * 31, 31, this.refreshToken);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SsoTokenEntity(accessToken=");
        sb.append(this.accessToken);
        sb.append(", refreshToken=");
        sb.append(this.refreshToken);
        sb.append(", ttl=");
        return ViewUtils.appendLong(sb, this.ttl, ")");
    }
}
