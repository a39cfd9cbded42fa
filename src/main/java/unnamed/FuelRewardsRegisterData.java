/*
 * Mutable registration form: email, password, mobile and zip code start as empty strings, consent
 * as true and newsletter consent as false; equals, hashCode and toString cover all six fields.
 */
package unnamed;

public final class FuelRewardsRegisterData {
    public boolean consent;
    public String fuelRewardsEmail;
    public String fuelRewardsPassword;
    public boolean newsletterConsent;
    public String mobile = "";
    public String zipCode = "";

    public FuelRewardsRegisterData() {
        // Delegates to the int constructor, whose argument is ignored.
        this(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FuelRewardsRegisterData)) {
            return false;
        }
        FuelRewardsRegisterData fuelRewardsRegisterData = (FuelRewardsRegisterData) obj;
        if (!Preconditions3.areEqual(this.fuelRewardsEmail, fuelRewardsRegisterData.fuelRewardsEmail) || !Preconditions3.areEqual(this.fuelRewardsPassword, fuelRewardsRegisterData.fuelRewardsPassword) || !Preconditions3.areEqual(this.mobile, fuelRewardsRegisterData.mobile) || !Preconditions3.areEqual(this.zipCode, fuelRewardsRegisterData.zipCode) || this.consent != fuelRewardsRegisterData.consent || this.newsletterConsent != fuelRewardsRegisterData.newsletterConsent) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // fuelRewardsEmail must be non-null here, since its hashCode() is called directly; the
        // other fields are folded in through mix and hashAndMultiply in the same order equals
        // uses, with newsletterConsent added last.
        int hashAndMultiply = ViewUtils.hashAndMultiply(HashCodeHelper.mix(HashCodeHelper.mix(HashCodeHelper.mix(this.fuelRewardsEmail.hashCode() * 31, 31, this.fuelRewardsPassword), 31, this.mobile), 31, this.zipCode), 31, this.consent);
        return Boolean.hashCode(this.newsletterConsent) + hashAndMultiply;
    }

    @Override
    public final String toString() {
        String email = this.fuelRewardsEmail;
        String password = this.fuelRewardsPassword;
        String mobile = this.mobile;
        String zipCode = this.zipCode;
        boolean consent = this.consent;
        boolean newsletterConsent = this.newsletterConsent;
        // startBuilder takes label and value pieces in alternation, ending on the mobile label
        // whose value is appended next.
        StringBuilder builder = StringBuilderHelper.startBuilder("FuelRewardsRegisterData(fuelRewardsEmail=", email, ", fuelRewardsPassword=", password, ", mobile=");
        builder.append(mobile).append(", zipCode=").append(zipCode).append(", consent=");
        builder.append(consent);
        builder.append(", newsletterConsent=");
        builder.append(newsletterConsent);
        builder.append(")");
        return builder.toString();
    }

    /**
     * mobile and zipCode get their empty defaults from field initializers, which run here because
     * this constructor calls no other; the other four fields are set below.
     */
    public FuelRewardsRegisterData(int i) {
        this.fuelRewardsEmail = "";
        this.fuelRewardsPassword = "";
        this.consent = true;
        this.newsletterConsent = false;
    }
}
