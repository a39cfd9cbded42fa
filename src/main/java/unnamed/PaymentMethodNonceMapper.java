/*
 * Maps an ErrorContext to a PayPalAccountNonce built from its first name, email, phone and nonce,
 * or to null when it carries no email.
 */
package unnamed;

public final class PaymentMethodNonceMapper implements ModelMapper<ErrorContext, Object> {
    @Override
    public final Object map(ErrorContext paymentMethodNonce) {
        Preconditions3.checkNotNullParameter(paymentMethodNonce, "paymentMethodNonce");
        String email = paymentMethodNonce.email;
        PayPalAccountNonce payPalAccountNonce = null;
        // A null email skips every other field, so firstName, phone and nonce are only checked
        // when an email exists.
        if (email != null) {
            String firstName = paymentMethodNonce.firstName;
            Preconditions3.checkNotNullExpressionValue(firstName, "getFirstName(...)");
            String phone = paymentMethodNonce.phone;
            Preconditions3.checkNotNullExpressionValue(phone, "getPhone(...)");
            String phoneDigits = StringUtils2.replace(phone, "-", "", false);
            String nonce = paymentMethodNonce.nonce;
            Preconditions3.checkNotNullExpressionValue(nonce, "getString(...)");
            payPalAccountNonce = new PayPalAccountNonce(firstName, email, phoneDigits, nonce);
        }
        return payPalAccountNonce;
    }
}
