/*
 * Immutable pair of user id and password, with value equality over both fields.
 */
package unnamed;

public final class LoginParams {
    public final String userId;
    public final String password;

    public LoginParams(String userId, String password) {
        super();
        this.userId = userId;
        this.password = password;
    }

    @Override
    public String toString() {
        return "FuelRewardsLoginUseCaseParams(userId=" + this.userId + ", password=" + this.password + ")";
    }

    @Override
    public int hashCode() {
        // Combines the two hashes with the usual 31 multiplier; both fields are dereferenced, so
        // hashing requires them to be non-null.
        return this.userId.hashCode() * 0x1F + this.password.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof LoginParams)) {
            return false;
        }
        // Fields are compared in declaration order and the method stops at the first mismatch,
        // which keeps equality consistent with hashCode.
        if(!Preconditions3.areEqual(this.userId, ((LoginParams)other).userId)) {
            return false;
        }
        return Preconditions3.areEqual(this.password, ((LoginParams)other).password) ? true : false;
    }
}
