/*
 * Value wrapper around one optional id string. A null id is allowed: equals compares it
 * null-safely and hashCode returns 0 for it, otherwise the id's own hash, so equal instances hash
 * alike.
 */
package unnamed;

public final class StopEvChargingParams {
    public final String authId;

    public StopEvChargingParams(String authId) {
        this.authId = authId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StopEvChargingParams)) {
            return false;
        }
        return Preconditions3.areEqual(this.authId, ((StopEvChargingParams) obj).authId);
    }

    @Override
    public final int hashCode() {
        String str = this.authId;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.appendAndBuild(new StringBuilder("StopEvChargingSessionUseCaseParams(authId="), this.authId, ")");
    }
}
