/*
 * Immutable value holding an SSO access token, a refresh token and a time-to-live. Equality
 * compares all three fields, hashCode is built from the same three fields so equal tokens hash
 * alike, and toString prints every field. Null tokens are rejected at construction.
 */
package unnamed;

public final class SsoToken {
    public final String accessToken;
    public final String refreshToken;
    public final long ttl;

    /**
     * The parameter order puts ttl first, although the fields list it last, so callers must pass
     * it in that position.
     */
    public SsoToken(long ttl, String accessToken, String refreshToken) {
        Preconditions3.checkNotNullParameter(accessToken, "accessToken");
        Preconditions3.checkNotNullParameter(refreshToken, "refreshToken");
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.ttl = ttl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof SsoToken) == false) {
            return false;
        }
        SsoToken ssotoken = (SsoToken)obj;
        String accessToken = ssotoken.accessToken;
        Boolean equal = Preconditions3.areEqual(this.accessToken, accessToken);
        // XOR with true negates the result, so differing access tokens return false at once.
        Boolean flag = Boolean.valueOf(equal.booleanValue() ^ true);
        if (flag.booleanValue()) {
            return false;
        }
        if (!Preconditions3.areEqual(this.refreshToken, ssotoken.refreshToken)) {
            return false;
        }
        return ttl == ssotoken.ttl;
    }

    @Override
    public final int hashCode() {
        int i = this.accessToken.hashCode();
        // The access token hash, scaled by 31, is combined with the refresh token through
        // HashCodeHelper.mix, and the ttl's Long hash is then added.
        int result = HashCodeHelper.mix(31 * i, 31, this.refreshToken);
        int ttl = Long.hashCode(this.ttl);
        return result + ttl;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb = sb.append("SsoToken(accessToken=").append(this.accessToken).append(", refreshToken=").append(this.refreshToken).append(", ttl=");
        // This produces text such as "SsoToken(accessToken=a, refreshToken=r, ttl=3600)".
        return ViewUtils.appendLong(sb, this.ttl, ")");
    }
}
