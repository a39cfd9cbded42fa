/*
 * Value holding a payment source's id and UUID, both required to be non-null by the constructor,
 * with equality, hashing and text built from both fields.
 */
package unnamed;

public final class RegisterPayPalEntity {

    public final String userPaymentSourceId;

    public final String userPaymentSourceUUId;

    public RegisterPayPalEntity(String userPaymentSourceId, String userPaymentSourceUUId) {
        Preconditions3.checkNotNullParameter(userPaymentSourceId, "userPaymentSourceId");
        Preconditions3.checkNotNullParameter(userPaymentSourceUUId, "userPaymentSourceUUId");
        this.userPaymentSourceId = userPaymentSourceId;
        this.userPaymentSourceUUId = userPaymentSourceUUId;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RegisterPayPalEntity)) {
            return false;
        }
        final RegisterPayPalEntity other = (RegisterPayPalEntity)o;

        String userPaymentSourceId0 = other.userPaymentSourceId;
        if (!Preconditions3.areEqual(this.userPaymentSourceId, userPaymentSourceId0)) {
            return false;
        }

        String userPaymentSourceUUId0 = other.userPaymentSourceUUId;
        return Preconditions3.areEqual(this.userPaymentSourceUUId, userPaymentSourceUUId0);
    }

    @Override
    public final int hashCode() {
        // No null checks are needed because the constructor rejects nulls; for example, ids "a"
        // and "b" hash to 97 * 31 + 98 = 3105.
        return this.userPaymentSourceId.hashCode() * 31 + this.userPaymentSourceUUId.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // The label is USPaymentsRegisterPayPalEntity rather than the class name.
        sb.append("USPaymentsRegisterPayPalEntity(userPaymentSourceId=");
        sb.append(this.userPaymentSourceId);
        sb.append(", userPaymentSourceUUId=");
        return StringBuilderUtils.append(sb, this.userPaymentSourceUUId, ")");
    }
}
