/*
 * Serializable, immutable pair of an email address and a flag for whether to send a verification
 * email, with value-based equality, hashing and text form.
 */
package unnamed;

import java.io.Serializable;

public final class SsoVerifyEmailParams implements Serializable {
    public final String email;
    public final boolean sendVerificationEmail;

    public SsoVerifyEmailParams(String email, boolean sendVerificationEmail) {
        this.email = email;
        this.sendVerificationEmail = sendVerificationEmail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SsoVerifyEmailParams)) {
            return false;
        } else {
            SsoVerifyEmailParams other = (SsoVerifyEmailParams) obj;
            if (!Preconditions3.areEqual(this.email, other.email)) {
                return false;
            } else {
                return this.sendVerificationEmail == other.sendVerificationEmail;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The email hash is multiplied by 31 and added to the flag's hash. Boolean.hashCode gives
        // 1231 for true and 1237 for false, so the same email hashes differently for each flag.
        return Boolean.hashCode(this.sendVerificationEmail) + ((this.email.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "SsoVerifyEmailParams(email=" + this.email + ", sendVerificationEmail=" + this.sendVerificationEmail + ")";
    }
}
