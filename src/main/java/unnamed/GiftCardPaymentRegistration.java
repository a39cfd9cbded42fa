/*
 * Immutable value holder pairing a nullable payment source id with a nullable enrollment action
 * string, with equality, hashing and text form all built from both fields.
 */
package unnamed;

public final class GiftCardPaymentRegistration {

    public final Integer userPaymentSourceId;
    public final String enrollmentDataAction;

    /**
     * Leaves both fields null; hashCode maps each null field to 0, so this instance hashes to 0.
     */
    public GiftCardPaymentRegistration() {
        this(null, null);
    }

    public GiftCardPaymentRegistration(Integer userPaymentSourceId, String enrollmentDataAction) {
        this.userPaymentSourceId = userPaymentSourceId;
        this.enrollmentDataAction = enrollmentDataAction;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GiftCardPaymentRegistration)) {
            return false;
        }
        GiftCardPaymentRegistration other = (GiftCardPaymentRegistration) o;
        if (!Preconditions3.areEqual(this.userPaymentSourceId, other.userPaymentSourceId)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.enrollmentDataAction, other.enrollmentDataAction)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer userPaymentSourceId = this.userPaymentSourceId;
        // Combines the fields as id hash times 31 plus action hash, with null counting as 0; for
        // example id 5 and a null action gives 5 * 31 + 0 = 155.
        int result = userPaymentSourceId == null ? 0 : userPaymentSourceId.hashCode();
        int i = result * 31;
        String enrollmentDataAction = this.enrollmentDataAction;
        return i + (enrollmentDataAction != null ? enrollmentDataAction.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The text form is labelled USPaymentRegisterEGiftCard, not the class name, so logs show
        // that label.
        return "USPaymentRegisterEGiftCard(userPaymentSourceId=" + this.userPaymentSourceId + ", enrollmentDataAction=" + this.enrollmentDataAction + ")";
    }
}
