/*
 * Serializable value holder for a list of verification method view models; equality, hashing and
 * text form are all derived from that one list.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class OtpChannelParams implements Serializable {
    public final List<ShellBrandedVerificationMethodViewModel> methods;

    /**
     * The list reference is stored as given, so later changes to the caller's list show up in
     * equals, hashCode and toString.
     */
    public OtpChannelParams(ArrayList<ShellBrandedVerificationMethodViewModel> methods) {
        this.methods = methods;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OtpChannelParams)) {
            return false;
        }
        OtpChannelParams params = (OtpChannelParams) other;
        // Two instances are equal exactly when their lists match under Preconditions3.areEqual.
        if (!Preconditions3.areEqual(this.methods, params.methods)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.methods.hashCode();
    }

    @Override
    public final String toString() {
        return "ShellBrandedOTPChannelParams(verificationMethod=" + this.methods + ")";
    }
}
