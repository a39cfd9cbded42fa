/*
 * Immutable member record with value equality over all five fields; memberId, firstName and
 * lastName must be non-null.
 */
package unnamed;

public final class UserEntity {
    public final int accountNumber;
    public final String firstName;
    public final String lastName;
    /**
     * memberToken is not checked in the constructor and may be null.
     */
    public final TokenPair memberToken;
    public final String memberId;

    public UserEntity(String memberId, int accountNumber, String firstName, String lastName, TokenPair memberToken) {
        Preconditions3.checkNotNullParameter(memberId, "memberId");
        Preconditions3.checkNotNullParameter(firstName, "firstName");
        Preconditions3.checkNotNullParameter(lastName, "lastName");
        this.memberId = memberId;
        this.accountNumber = accountNumber;
        this.firstName = firstName;
        this.lastName = lastName;
        this.memberToken = memberToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserEntity)) {
            return false;
        }
        UserEntity other = (UserEntity) obj;
        if (!Preconditions3.areEqual(this.memberId, other.memberId)) {
            return false;
        }
        // Account numbers are compared as plain ints.
        if (this.accountNumber != other.accountNumber) {
            return false;
        }
        if (!Preconditions3.areEqual(this.firstName, other.firstName)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.lastName, other.lastName)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.memberToken, other.memberToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from memberId's hash times 31, combines accountNumber through
        // HashUtils.combineHash, folds in firstName and lastName through HashCodeHelper.mix, and
        // adds the token's hash last, with 0 for a null token.
        return (this.memberToken == null ? 0 : this.memberToken.hashCode()) + HashCodeHelper.mix(HashCodeHelper.mix(HashUtils.combineHash(this.accountNumber, this.memberId.hashCode() * 31, 31), 31, this.firstName), 31, this.lastName);
    }

    @Override
    public final String toString() {
        // Prints every field, including memberToken through its own toString, or "null" when it is
        // absent.
        return "FuelRewardsUserEntity(memberId=" + this.memberId + ", accountNumber=" + this.accountNumber + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", memberToken=" + this.memberToken + ")";
    }
}
