/*
 * Immutable record of a member's ID, account number, first and last name and member token.
 * Equality and hashing use all five fields in the same order, and toString lists all of them.
 */
package unnamed;

/**
 * Class that holds an user and it's session information.
 */
public final class FuelRewardsUserMemoryEntity {

    public final String memberId;
    public final int accountNumber;
    public final String firstName;
    public final String lastName;
    public final MemberToken memberToken;

    public FuelRewardsUserMemoryEntity(String memberId, int accountNumber, String firstName, String lastName, MemberToken memberToken) {
        this.memberId = memberId;
        this.accountNumber = accountNumber;
        this.firstName = firstName;
        this.lastName = lastName;
        this.memberToken = memberToken;
    }

    /**
     * Two entities are equal only when both are of this final class and all five fields match.
     * Comparison stops at the first mismatch, checking memberId, accountNumber, firstName,
     * lastName and memberToken in turn.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FuelRewardsUserMemoryEntity)) {
            return false;
        }

        FuelRewardsUserMemoryEntity fuelRewardsUserMemoryEntity = (FuelRewardsUserMemoryEntity) other;

        if (!Preconditions3.areEqual(this.memberId, fuelRewardsUserMemoryEntity.memberId)) {
            return false;
        }
        // accountNumber is a primitive int, so it is compared by value directly.
        if (this.accountNumber != fuelRewardsUserMemoryEntity.accountNumber) {
            return false;
        }
        if (!Preconditions3.areEqual(this.firstName, fuelRewardsUserMemoryEntity.firstName)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.lastName, fuelRewardsUserMemoryEntity.lastName)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.memberToken, fuelRewardsUserMemoryEntity.memberToken)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // memberId.hashCode() and memberToken.hashCode() are called directly, so both must be
        // non-null before the entity is used as a hash key. equals tolerates nulls through
        // Preconditions3.areEqual.
        int hash = memberId.hashCode() * 31;
        // Fields are folded into the running hash in the same order equals checks them, each step
        // passing multiplier 31 to the helper. memberToken's hash is added last with no further
        // multiply.
        hash = HashUtils.combineHash(accountNumber, hash, 31);
        hash = HashCodeHelper.mix(hash, 31, firstName);
        hash = HashCodeHelper.mix(hash, 31, lastName);
        hash = hash + memberToken.hashCode();

        return hash;
    }

    @Override
    public final String toString() {
        // Prints every field, memberToken through its own toString. Null name fields print as null
        // because string concatenation renders them that way.
        return "FuelRewardsUserMemoryEntity(memberId=" + this.memberId + ", accountNumber=" + this.accountNumber + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", memberToken=" + this.memberToken + ")";
    }
}
