/*
 * Serializable value holder for a PayPal account's name, email, phone and nonce, where phone is
 * the only field that may be null. Equals, hashCode and toString each use all four fields.
 */
package unnamed;

import java.io.Serializable;

public final class PayPalAccountNonce implements Serializable {
    public final String email;
    public final String name;
    public final String nonce;
    public final String phone;

    /**
     * Name, email and nonce are checked before any field is assigned, so a null among them throws
     * before the object is returned.
     */
    public PayPalAccountNonce(String name, String email, String phone, String nonce) {
        Preconditions3.checkNotNullParameter(name, "name");
        Preconditions3.checkNotNullParameter(email, "email");
        Preconditions3.checkNotNullParameter(nonce, "nonce");
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.nonce = nonce;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayPalAccountNonce)) {
            return false;
        }
        PayPalAccountNonce payPalAccountNonce = (PayPalAccountNonce) obj;
        if (!Preconditions3.areEqual(this.name, payPalAccountNonce.name)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.email, payPalAccountNonce.email)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.phone, payPalAccountNonce.phone)) {
            return false;
        }
        return Preconditions3.areEqual(this.nonce, payPalAccountNonce.nonce);
    }

    public final int hashCode() {
        // Starts from name's hash times 31, folds in email and then phone through
        // HashCodeHelper.mix with factor 31, and adds nonce's hash last.
        return this.nonce.hashCode() + HashCodeHelper.mix(HashCodeHelper.mix(this.name.hashCode() * 31, 31, this.email), 31, this.phone);
    }

    public final String toString() {
        // Text lists the fields in the order name, email, phone, nonce. The nonce and the closing
        // parenthesis are passed to finish.
        StringBuilder sb = new StringBuilder("USPaymentsPayPalAccountNonce(name=");
        sb.append(this.name);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(", nonce=");
        return StringBuilderUtils.finish(sb, this.nonce, ")");
    }
}
