/*
 * Value object holding an access token, a refresh token and an expiration time, with equality,
 * hashing and text built from all three fields.
 */
package unnamed;

public final class FuelRewardsAccessToken {
    public final String accessToken;
    public final long expirationDate;
    public final String refreshToken;

    public FuelRewardsAccessToken(long expirationDate, String accessToken, String refreshToken) {
        // Both tokens must be non-null, because hashCode and toString dereference them without
        // checks.
        Preconditions3.checkParameterNotNull(accessToken, "accessToken");
        Preconditions3.checkParameterNotNull(refreshToken, "refreshToken");
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expirationDate = expirationDate;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FuelRewardsAccessToken)) {
            return false;
        }
        FuelRewardsAccessToken fuelRewardsAccessToken = (FuelRewardsAccessToken) other;
        return Preconditions3.areEqual(this.accessToken, fuelRewardsAccessToken.accessToken) && Preconditions3.areEqual(this.refreshToken, fuelRewardsAccessToken.refreshToken) && this.expirationDate == fuelRewardsAccessToken.expirationDate;
    }

    public final int hashCode() {
        // Multiplies the access token hash by 31, combines it with the refresh token through the
        // mix helper, then adds the expiration hash. Equal tokens therefore hash alike, since
        // equals compares the same three fields.
        return Long.hashCode(this.expirationDate) + HashCodeHelper.mix(this.accessToken.hashCode() * 31, 31, this.refreshToken);
    }

    public final String toString() {
        // The text label reads FuelRewardsAccessTokenEntity rather than the class's own name.
        StringBuilder sb = new StringBuilder("FuelRewardsAccessTokenEntity(accessToken=");
        sb.append(this.accessToken);
        sb.append(", refreshToken=");
        sb.append(this.refreshToken);
        sb.append(", expirationDate=");
        return ViewUtils.appendLong(sb, this.expirationDate, ")");
    }
}
