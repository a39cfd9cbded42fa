/*
 * Immutable account record holding an SSO id, name, email, optional phone and a payment nonce. The
 * constructor rejects null in every field except phone. equals compares all five fields
 * null-safely, hashCode combines them in declaration order, and toString prints each one under the
 * USPaymentsPayPalAccountDetailsEntity label.
 */
package unnamed;

public final class PayPalAccountDetails {
    public final String email;
    public final String name;
    public final String nonce;
    public final String phone;
    public final String ssoUUID;

    public PayPalAccountDetails(String ssoUUID, String name, String email, String phone, String nonce) {
        Preconditions3.checkNotNullParameter(ssoUUID, "ssoUUID");
        Preconditions3.checkNotNullParameter(name, "name");
        Preconditions3.checkNotNullParameter(email, "email");
        Preconditions3.checkNotNullParameter(nonce, "nonce");
        this.ssoUUID = ssoUUID;
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.nonce = nonce;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayPalAccountDetails)) {
            return false;
        }
        PayPalAccountDetails payPalAccountDetails = (PayPalAccountDetails) obj;
        if (!Preconditions3.areEqual(this.ssoUUID, payPalAccountDetails.ssoUUID) || !Preconditions3.areEqual(this.name, payPalAccountDetails.name) || !Preconditions3.areEqual(this.email, payPalAccountDetails.email) || !Preconditions3.areEqual(this.phone, payPalAccountDetails.phone) || !Preconditions3.areEqual(this.nonce, payPalAccountDetails.nonce)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from ssoUUID.hashCode() * 31 and folds in name, email and phone through
        // HashCodeHelper.mix with factor 31. nonce.hashCode() is then added without a multiplier.
        // phone is the only nullable field passed to mix.
        return this.nonce.hashCode() + HashCodeHelper.mix(HashCodeHelper.mix(HashCodeHelper.mix(this.ssoUUID.hashCode() * 31, 31, this.name), 31, this.email), 31, this.phone);
    }

    @Override
    public final String toString() {
        // The output includes the nonce and the contact fields verbatim.
        StringBuilder sb = new StringBuilder("USPaymentsPayPalAccountDetailsEntity(ssoUUID=");
        sb.append(this.ssoUUID);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(", nonce=");
        return StringBuilderUtils.appendAndBuild(sb, this.nonce, ")");
    }
}
