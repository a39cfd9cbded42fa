/*
 * A value object for two receipt preferences, with equality, hashing and text form in data-class
 * style. Either field may be null, and the mask constructor lets callers default either one to
 * null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UserPreferenceParams {
    public Boolean emailReceiptPreference;
    public final String receiptPreference;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserPreferenceParams) {
                UserPreferenceParams userPreferenceParams = (UserPreferenceParams) obj;
                // areEqual treats two nulls as equal, so two instances with both fields empty
                // compare equal.
                if (Intrinsics.areEqual(this.emailReceiptPreference, userPreferenceParams.emailReceiptPreference)) {
                    if (Intrinsics.areEqual(this.receiptPreference, userPreferenceParams.receiptPreference)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Boolean bool = this.emailReceiptPreference;
        int i = 0;
        // The hash is 31 times the Boolean's hash plus the String's hash, with null counting as 0;
        // Boolean.TRUE (1231) and a null string give 38161.
        int hashCode = (bool != null ? bool.hashCode() : 0) * 31;
        String str = this.receiptPreference;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "UserPreferenceParams(emailReceiptPreference=" + this.emailReceiptPreference + ", receiptPreference=" + this.receiptPreference + ")";
    }

    public UserPreferenceParams() {
        this(null, null, 3);
    }

    // Bits of the mask mark arguments that fall back to their default (null).
    public UserPreferenceParams(Boolean emailReceiptPreference, String receiptPreference, int mask) {
        Boolean bool2;
        String str2;
        // For example, mask 2 with (true, "x") keeps true and drops "x", giving (true, null); the
        // no-arg constructor's mask 3 clears both fields.
        if ((mask & 1) != 0) {
            bool2 = null;
        } else {
            bool2 = emailReceiptPreference;
        }
        if ((mask & 2) != 0) {
            str2 = null;
        } else {
            str2 = receiptPreference;
        }
        this.emailReceiptPreference = bool2;
        this.receiptPreference = str2;
    }
}
