/*
 * Value object that carries the access token, uuid and optional auth id for a stop-session
 * request, with equality, hashing and text built from all three fields.
 */
package unnamed;

public final class StopSessionParams {
    public final String accessToken;
    public final String uuid;
    public final String authId;

    /**
     * accessToken and uuid must be non-null, while authId may be null.
     */
    public StopSessionParams(String accessToken, String uuid, String authId) {
        Preconditions3.checkNotNullParameter(accessToken, "accessToken");
        Preconditions3.checkNotNullParameter(uuid, "uuid");
        this.accessToken = accessToken;
        this.uuid = uuid;
        this.authId = authId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StopSessionParams)) {
            return false;
        }
        StopSessionParams stopSessionParams = (StopSessionParams) obj;
        if (!Preconditions3.areEqual(this.accessToken, stopSessionParams.accessToken)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.uuid, stopSessionParams.uuid)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.authId, stopSessionParams.authId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The token hash times 31 goes with the multiplier 31 and the uuid into
        // HashCodeHelper.mix, and then the authId hash is added, or 0 when authId is null.
        int i2 = HashCodeHelper.mix(accessToken.hashCode() * 31, 31, this.uuid);
        String str2 = this.authId;
        return i2 + (str2 == null ? 0 : str2.hashCode());
    }

    @Override
    public final String toString() {
        // The label reads EvRechargeStopSessionParams rather than the class name, and every field,
        // the token included, is printed as it is.
        return "EvRechargeStopSessionParams(accessToken=" + this.accessToken + ", uuid=" + this.uuid + ", authId=" + this.authId + ")";
    }
}
