/*
 * Immutable pair of member access and refresh tokens with a ttl; the constructor rejects null
 * tokens, and equals, hashCode and toString use all three fields.
 */
package unnamed;

public final class FuelRewardsMemberToken {
    public final String memberAccessToken;
    public final String memberRefreshToken;
    public final long ttl;

    /**
     * Note the argument order: ttl comes first, before the two tokens.
     */
    public FuelRewardsMemberToken(long ttl, String memberAccessToken, String memberRefreshToken) {
        Preconditions3.checkNotNullParameter(memberAccessToken, "memberAccessToken");
        Preconditions3.checkNotNullParameter(memberRefreshToken, "memberRefreshToken");
        this.memberAccessToken = memberAccessToken;
        this.memberRefreshToken = memberRefreshToken;
        this.ttl = ttl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FuelRewardsMemberToken)) {
            return false;
        }
        FuelRewardsMemberToken fuelRewardsMemberToken = (FuelRewardsMemberToken) obj;
        if (!Preconditions3.areEqual(this.memberAccessToken, fuelRewardsMemberToken.memberAccessToken) || !Preconditions3.areEqual(this.memberRefreshToken, fuelRewardsMemberToken.memberRefreshToken) || this.ttl != fuelRewardsMemberToken.ttl) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so equal tokens hash equally; calling hashCode on
        // the tokens directly works because the constructor rejected nulls.
        return Long.hashCode(this.ttl) + HashCodeHelper.mix(this.memberAccessToken.hashCode() * 31, 31, this.memberRefreshToken);
    }

    @Override
    public final String toString() {
        // The printed label is FuelRewardsMemberTokenEntity, not the class name.
        StringBuilder sb = new StringBuilder("FuelRewardsMemberTokenEntity(memberAccessToken=");
        sb.append(this.memberAccessToken);
        sb.append(", memberRefreshToken=");
        sb.append(this.memberRefreshToken);
        sb.append(", ttl=");
        return ViewUtils.appendLong(sb, this.ttl, ")");
    }
}
