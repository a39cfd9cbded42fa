/*
 * Serializable value holder for one PaymentMeta and four strings, any of which may be null.
 * equals, hashCode and toString all cover the five fields in declaration order.
 */
package unnamed;

import java.io.Serializable;

public final class USPaymentAuthorizationData implements Serializable {
    /**
     * The Google Pay token of the payment, with its card network.
     */
    public final PaymentMeta googlePayToken;
    public final String payPinCode;
    public final String samsungPayToken;
    public final String sessionId;
    public final String zipCode;

    /**
     * Every field null; two such instances are equal, and hashCode gives 0.
     */
    public USPaymentAuthorizationData() {
        this(null, null, null, null, null);
    }

    /**
     * The first argument is stored in googlePayToken.
     */
    public USPaymentAuthorizationData(PaymentMeta billingAddress, String payPinCode, String samsungPayToken, String sessionId, String zipCode) {
        this.googlePayToken = billingAddress;
        this.payPinCode = payPinCode;
        this.samsungPayToken = samsungPayToken;
        this.sessionId = sessionId;
        this.zipCode = zipCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof USPaymentAuthorizationData)) {
            return false;
        }
        USPaymentAuthorizationData uSPaymentAuthorizationData = (USPaymentAuthorizationData) obj;
        // Compares field by field in declaration order, and the first unequal pair ends the check
        // with false.
        return Preconditions3.areEqual(this.googlePayToken, uSPaymentAuthorizationData.googlePayToken) && Preconditions3.areEqual(this.payPinCode, uSPaymentAuthorizationData.payPinCode) && Preconditions3.areEqual(this.samsungPayToken, uSPaymentAuthorizationData.samsungPayToken) && Preconditions3.areEqual(this.sessionId, uSPaymentAuthorizationData.sessionId) && Preconditions3.areEqual(this.zipCode, uSPaymentAuthorizationData.zipCode);
    }

    @Override
    public int hashCode() {
        PaymentMeta billingAddress = this.googlePayToken;
        int i = 0;
        // Folds the fields as (((a*31 + b)*31 + c)*31 + d)*31 + e, with null counted as 0 and int
        // overflow wrapping. Example: only zipCode = "a" (hash 97) gives 97, and only sessionId =
        // "a" gives 97*31 = 3007.
        int hashCode = (billingAddress == null ? 0 : billingAddress.hashCode()) * 31;
        String str = this.payPinCode;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.samsungPayToken;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.sessionId;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.zipCode;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public String toString() {
        // Produces USPaymentAuthorizationData(name=value, ...) with every field in declaration
        // order.
        StringBuilder sb = new StringBuilder();
        sb.append("USPaymentAuthorizationData(googlePayToken=");
        sb.append(this.googlePayToken);
        sb.append(", payPinCode=");
        sb.append(this.payPinCode);
        sb.append(", samsungPayToken=");
        sb.append(this.samsungPayToken);
        sb.append(", sessionId=");
        sb.append(this.sessionId);
        sb.append(", zipCode=");
        sb.append(this.zipCode);
        sb.append(')');
        return sb.toString();
    }
}
