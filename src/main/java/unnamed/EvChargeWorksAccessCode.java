/*
 * Immutable access-token value holding a token type and a ttl number. The constructor rejects null
 * strings, so hashCode can call hashCode on both strings without null checks.
 */
package unnamed;

public final class EvChargeWorksAccessCode {
    public final String accessToken;
    public final String tokenType;
    public final long ttl;

    /**
     * ttl comes first in the argument list, although toString and equals list it last.
     */
    public EvChargeWorksAccessCode(long ttl, String accessToken, String tokenType) {
        Preconditions3.checkNotNullParameter(accessToken, "accessToken");
        Preconditions3.checkNotNullParameter(tokenType, "tokenType");
        this.accessToken = accessToken;
        this.tokenType = tokenType;
        this.ttl = ttl;
    }

    @Override
    public String toString() {
        return "EvChargeWorksAccessCode(accessToken=" + this.accessToken + ", tokenType=" + this.tokenType + ", ttl=" + this.ttl + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EvChargeWorksAccessCode)) {
            return false;
        }
        EvChargeWorksAccessCode other = (EvChargeWorksAccessCode) obj;
        return Preconditions3.areEqual(this.accessToken, other.accessToken) && Preconditions3.areEqual(this.tokenType, other.tokenType) && this.ttl == other.ttl;
    }

    @Override
    public int hashCode() {
        // Computed as (accessToken*31 + tokenType)*31 + Long.hashCode(ttl), which matches equals
        // comparing the same three fields.
        return (((this.accessToken.hashCode() * 31) + this.tokenType.hashCode()) * 31) + Long.hashCode(this.ttl);
    }
}
