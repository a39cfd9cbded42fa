/*
 * Immutable fuel rewards user record with value equality and hashing over all five fields, plus a
 * static copy that can swap in a new member id and member token. copy always takes accountNumber,
 * firstName and lastName from the source user. It re-runs the constructor's null checks before
 * building the new instance.
 */
package unnamed;

/**
 * Fuel rewards user.
 *
 * @property memberId member id
 * @property accountNumber account number
 * @property firstName user's first name
 * @property lastName user's last name
 * @property memberToken member token
 */
public final class FuelRewardsUser {

    public final String memberId;

    /**
     * Primitive int, so it needs no null check and is compared with != in equals.
     */
    public final int accountNumber;

    public final String firstName;

    public final String lastName;

    public final MemberToken memberToken;

    public FuelRewardsUser(final String memberId, final int accountNumber,
        final String firstName, final String lastName,
        final MemberToken memberToken) {
        super();
        Preconditions3.checkParameterNotNull(memberId, "memberId");
        Preconditions3.checkParameterNotNull(firstName, "firstName");
        Preconditions3.checkParameterNotNull(lastName, "lastName");
        Preconditions3.checkParameterNotNull(memberToken, "memberToken");
        this.memberId = memberId;
        this.accountNumber = accountNumber;
        this.firstName = firstName;
        this.lastName = lastName;
        this.memberToken = memberToken;
    }

    /**
     * Copies the user; bit 0x1 of {@code changeFlags} keeps the current member id,
     * bit 0x10 keeps the current member token.
     */
    public static FuelRewardsUser copy(FuelRewardsUser user, String memberId, MemberToken memberToken, int changeFlags) {
        // Only bits 0x1 and 0x10 are tested and other bits are ignored. So changeFlags 0x11 takes
        // both values from user, while 0 or 2 takes both from the arguments.
        if ((changeFlags & 1) != 0) {
            memberId = user.memberId;
        }
        if ((changeFlags & 0x10) != 0) {
            memberToken = user.memberToken;
        }
        // Runs after the flag handling, so a null argument is accepted when its flag makes the
        // user's value replace it.
        Preconditions3.checkParameterNotNull(memberId, "memberId");
        String firstName = user.firstName;
        Preconditions3.checkParameterNotNull(firstName, "firstName");
        String lastName = user.lastName;
        Preconditions3.checkParameterNotNull(lastName, "lastName");
        Preconditions3.checkParameterNotNull(memberToken, "memberToken");
        // Returns a new instance even when every value matches the source user.
        return new FuelRewardsUser(memberId, user.accountNumber, firstName, lastName, memberToken);
    }

    @Override
    public final boolean equals(final Object o) {
        // Checks run in field order and the first mismatch decides false; reaching the innermost
        // branch means all five fields matched.
        boolean result;
        if (this == o) {
            result = true;
        } else if (!(o instanceof FuelRewardsUser)) {
            result = false;
        } else {
            final FuelRewardsUser other = (FuelRewardsUser) o;
            if (!Preconditions3.areEqual(this.memberId, other.memberId)) {
                result = false;
            } else {
                if (this.accountNumber != other.accountNumber) {
                    result = false;
                } else {
                    if (!Preconditions3.areEqual(this.firstName, other.firstName)) {
                        result = false;
                    } else {
                        if (!Preconditions3.areEqual(this.lastName, other.lastName)) {
                            result = false;
                        } else {
                            if (!Preconditions3.areEqual(this.memberToken, other.memberToken)) {
                                result = false;
                            } else {
                                result = true;
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Starts from memberId's hash times 31, folds in accountNumber through
        // HashUtils.combineHash and the two names through HashCodeHelper.mix, then adds
        // memberToken's hash. memberId and memberToken are dereferenced directly.
        final int memberHash = this.memberId.hashCode() * 31;
        final int h2 = HashCodeHelper.mix(HashCodeHelper.mix(HashUtils.combineHash(this.accountNumber, memberHash, 31), 31, this.firstName), 31, this.lastName);
        return this.memberToken.hashCode() + h2;
    }

    @Override
    public final String toString() {
        // Prints every field, memberToken included, in declaration order.
        final StringBuilder sb = new StringBuilder("FuelRewardsUser(memberId=");
        sb.append(this.memberId);
        sb.append(", accountNumber=");
        sb.append(this.accountNumber);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", memberToken=");
        sb.append(this.memberToken);
        sb.append(")");
        return (sb.toString());
    }

}
