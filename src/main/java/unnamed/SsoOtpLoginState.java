/*
 * Immutable value holding the OTP login screen's subtitle and resend text, with value-based
 * equals, hashCode and toString.
 */
package unnamed;

public final class SsoOtpLoginState {

    public final String subtitle;

    public final String resendText;

    public SsoOtpLoginState(String subtitle, String resendText) {
        // Both fields are rejected when null, which lets hashCode call hashCode on them without
        // null checks.
        Preconditions3.checkNotNullParameter(subtitle, "subtitle");
        Preconditions3.checkNotNullParameter(resendText, "resendText");
        this.subtitle = subtitle;
        this.resendText = resendText;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SsoOtpLoginState)) {
            return false;
        } else {
            SsoOtpLoginState state = (SsoOtpLoginState)other;
            // Fields are compared in declaration order, and the method returns false at the first
            // one that differs.
            if (!Preconditions3.areEqual(this.subtitle, state.subtitle)) {
                return false;
            } else if (!Preconditions3.areEqual(this.resendText, state.resendText)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.subtitle.hashCode();
        // The result is 31 × subtitle hash + resendText hash. For example, hashes 2 and 5 give 67.
        // Equal states always get equal hashes, but swapping the two strings changes the result.
        int result = hash * 31;
        hash = this.resendText.hashCode();
        return result + hash;
    }

    @Override
    public final String toString() {
        // Produces text such as "SsoOtpLoginState(subtitle=a, resendText=b)".
        StringBuilder builder = new StringBuilder("SsoOtpLoginState(subtitle=");
        builder.append(this.subtitle);
        builder.append(", resendText=");
        // The closing parenthesis is appended together with resendText.
        return StringBuilderUtils.appendToString(builder, this.resendText, ")");
    }
}
