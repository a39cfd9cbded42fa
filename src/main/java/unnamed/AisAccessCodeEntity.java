/*
 * Immutable value holding an access token, its token type and a ttl. It has value equality over
 * all three fields and a readable string form. The constructor passes both strings through
 * Preconditions3.checkParameter before storing them.
 */
package unnamed;

public final class AisAccessCodeEntity {
    public final String accessToken;
    public final String tokenType;
    public final long ttl;

    public AisAccessCodeEntity(long ttl, String accessToken, String tokenType) {
        Preconditions3.checkParameter(accessToken, "accessToken");
        Preconditions3.checkParameter(tokenType, "tokenType");
        this.accessToken = accessToken;
        this.tokenType = tokenType;
        this.ttl = ttl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AisAccessCodeEntity)) {
            return false;
        }
        AisAccessCodeEntity aisAccessCodeEntity = (AisAccessCodeEntity) obj;
        // The token strings are compared with Preconditions3.areEqual and the ttl with ==. Any one
        // differing field makes the two entities unequal.
        if (!Preconditions3.areEqual(this.accessToken, aisAccessCodeEntity.accessToken)) {
            return false;
        }
        return Preconditions3.areEqual(this.tokenType, aisAccessCodeEntity.tokenType) && this.ttl == aisAccessCodeEntity.ttl;
    }

    @Override
    public final int hashCode() {
        // Built from the same three fields that equals compares, so equal entities hash alike. The
        // accessToken hash is multiplied by 31 and mixed with tokenType, then Long.hashCode(ttl)
        // is added.
        return Long.hashCode(this.ttl) + HashCodeHelper.mix(this.accessToken.hashCode() * 31, 31, this.tokenType);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AisAccessCodeEntity(accessToken=");
        sb.append(this.accessToken);
        sb.append(", tokenType=");
        sb.append(this.tokenType);
        sb.append(", ttl=");
        return ViewUtils.appendLong(sb, this.ttl, ")");
    }
}
