/*
 * Holds a payment request's parameters. The transaction id, code number, air-miles selection and
 * PIN token come from the constructor, while the payment method, source id, wallet tokens and zip
 * code start null and are filled in afterwards through the public fields. Equality, hashing and
 * the text form all cover the same nine fields, so two requests are equal only when every field
 * matches.
 */
package unnamed;

import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;

public final class PaymentRequestData {
    /**
     * Required and checked non-null in the constructor; it is the only field that hashCode reads
     * without a null guard.
     */
    public final String transactionId;
    public final String codeNumber;
    /**
     * This and the other non-final fields are part of equals and hashCode, so changing one after
     * the object is stored in a hash-based collection changes its hash.
     */
    public USPaymentMethodEnum paymentMethod;
    public String paymentSourceId;
    public PaymentMeta googlePayToken;
    public String samsungPayToken;
    public String zipCode;
    public final Integer selectedAirmiles;
    public String pinToken;

    /**
     * Arguments come in the order transaction id, air miles, code number, PIN token, which differs
     * from the field order.
     */
    public PaymentRequestData(String p97TransactionId, Integer selectedAirmiles, String codeNumber, String pinToken) {
        Preconditions3.checkNotNullParameter(p97TransactionId, "p97TransactionId");
        this.transactionId = p97TransactionId;
        this.codeNumber = codeNumber;
        this.paymentMethod = null;
        this.paymentSourceId = null;
        this.googlePayToken = null;
        this.samsungPayToken = null;
        this.zipCode = null;
        this.selectedAirmiles = selectedAirmiles;
        this.pinToken = pinToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentRequestData)) {
            return false;
        }
        PaymentRequestData other = (PaymentRequestData) obj;
        // The enum field is compared by reference and the rest through Preconditions3.areEqual,
        // field by field in declaration order.
        return Preconditions3.areEqual(this.transactionId, other.transactionId) && Preconditions3.areEqual(this.codeNumber, other.codeNumber) && this.paymentMethod == other.paymentMethod && Preconditions3.areEqual(this.paymentSourceId, other.paymentSourceId) && Preconditions3.areEqual(this.googlePayToken, other.googlePayToken) && Preconditions3.areEqual(this.samsungPayToken, other.samsungPayToken) && Preconditions3.areEqual(this.zipCode, other.zipCode) && Preconditions3.areEqual(this.selectedAirmiles, other.selectedAirmiles) && Preconditions3.areEqual(this.pinToken, other.pinToken);
    }

    @Override
    public final int hashCode() {
        // Folds each field into a running total as result = (result + fieldHash) * 31, with 0 for
        // a null field and no multiply after the last one. Example: with every nullable field null
        // the result is transactionId.hashCode() * 31^8, wrapping on int overflow.
        int result = this.transactionId.hashCode() * 31;
        String codeNumber = this.codeNumber;
        result = (result + (codeNumber == null ? 0 : codeNumber.hashCode())) * 31;
        USPaymentMethodEnum paymentMethod = this.paymentMethod;
        result = (result + (paymentMethod == null ? 0 : paymentMethod.hashCode())) * 31;
        String paymentSourceId = this.paymentSourceId;
        result = (result + (paymentSourceId == null ? 0 : paymentSourceId.hashCode())) * 31;
        PaymentMeta googlePayToken = this.googlePayToken;
        result = (result + (googlePayToken == null ? 0 : googlePayToken.hashCode())) * 31;
        String samsungPayToken = this.samsungPayToken;
        result = (result + (samsungPayToken == null ? 0 : samsungPayToken.hashCode())) * 31;
        String zipCode = this.zipCode;
        result = (result + (zipCode == null ? 0 : zipCode.hashCode())) * 31;
        Integer selectedAirmiles = this.selectedAirmiles;
        result = (result + (selectedAirmiles == null ? 0 : selectedAirmiles.hashCode())) * 31;
        String pinToken = this.pinToken;
        return result + (pinToken != null ? pinToken.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order; the transaction id is labelled p97TransactionId.
        StringBuilder builder = new StringBuilder("USPaymentsCheckoutCarWashUseCaseParams(p97TransactionId=");
        builder.append(this.transactionId);
        builder.append(", codeNumber=");
        builder.append(this.codeNumber);
        builder.append(", paymentMethod=");
        builder.append(this.paymentMethod);
        builder.append(", paymentSourceId=");
        builder.append(this.paymentSourceId);
        builder.append(", googlePayToken=");
        builder.append(this.googlePayToken);
        builder.append(", samsungPayToken=");
        builder.append(this.samsungPayToken);
        builder.append(", zipCode=");
        builder.append(this.zipCode);
        builder.append(", selectedAirmiles=");
        builder.append(this.selectedAirmiles);
        builder.append(", pinToken=");
        builder.append(this.pinToken);
        builder.append(")");
        return builder.toString();
    }
}
