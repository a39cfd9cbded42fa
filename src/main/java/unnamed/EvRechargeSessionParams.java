/*
 * Value holder for one authentication id; equality, hashing and printing all use that id alone.
 */
package unnamed;

public final class EvRechargeSessionParams {
    public final String authId;

    public EvRechargeSessionParams(String authId) {
        this.authId = authId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EvRechargeSessionParams)) {
            return false;
        }
        EvRechargeSessionParams other = (EvRechargeSessionParams) obj;
        if (!Preconditions3.areEqual(this.authId, other.authId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null authId, while equals compares null ids without error.
        return this.authId.hashCode();
    }

    @Override
    public final String toString() {
        // Prints, for example, EvRechargeGetActiveSessionUseCaseParams(authId=abc).
        return StringBuilderUtils.append(new StringBuilder("EvRechargeGetActiveSessionUseCaseParams(authId="), this.authId, ")");
    }
}
