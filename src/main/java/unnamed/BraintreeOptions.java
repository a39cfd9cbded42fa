/*
 * Immutable options holding a required Context and four optional strings. equals, hashCode and
 * toString are built field by field, so two instances made from equal values compare equal.
 */
package unnamed;

import android.content.Context;

public final class BraintreeOptions {
    public final Context context;
    public final String initialAuthString;
    public final String integrationType;
    public final String returnUrlScheme;
    public final String sessionId;

    /**
     * Each set bit in defaults discards the matching argument: 2 nulls sessionId, 4 nulls
     * returnUrlScheme and 32 nulls integrationType, while initialAuthString is always kept. For
     * example, defaults 6 keeps only initialAuthString and integrationType as passed. context is
     * null-checked first.
     */
    public BraintreeOptions(Context context, String sessionId, String returnUrlScheme, String initialAuthString, String integrationType, int defaults) {
        Preconditions3.checkNotNullParameter(context, "context");
        sessionId = (defaults & 2) != 0 ? null : sessionId;
        returnUrlScheme = (defaults & 4) != 0 ? null : returnUrlScheme;
        integrationType = (defaults & 32) != 0 ? null : integrationType;
        this.context = context;
        this.sessionId = sessionId;
        this.returnUrlScheme = returnUrlScheme;
        this.initialAuthString = initialAuthString;
        this.integrationType = integrationType;
    }

    /**
     * Each field is compared with Preconditions3.areEqual, and the first mismatch returns false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BraintreeOptions)) {
            return false;
        }
        BraintreeOptions braintreeOptions = (BraintreeOptions) obj;
        if (!Preconditions3.areEqual(this.context, braintreeOptions.context)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.sessionId, braintreeOptions.sessionId)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.returnUrlScheme, braintreeOptions.returnUrlScheme)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.initialAuthString, braintreeOptions.initialAuthString) || !Preconditions3.areEqual(null, null)) {
            return false;
        }
        return Preconditions3.areEqual(this.integrationType, braintreeOptions.integrationType);
    }

    /**
     * Folds the fields together with multiplier 31, and each null string adds 0. context is hashed
     * without a null test, unlike the string fields.
     */
    public final int hashCode() {
        int hashCode = this.context.hashCode() * 31;
        String sessionId = this.sessionId;
        int hashCode2 = (hashCode + (sessionId == null ? 0 : sessionId.hashCode())) * 31;
        String returnUrlScheme = this.returnUrlScheme;
        int hashCode3 = (hashCode2 + (returnUrlScheme == null ? 0 : returnUrlScheme.hashCode())) * 31;
        String initialAuthString = this.initialAuthString;
        int hashCode4 = (hashCode3 + (initialAuthString == null ? 0 : initialAuthString.hashCode())) * 31 * 31;
        String integrationType = this.integrationType;
        return hashCode4 + (integrationType != null ? integrationType.hashCode() : 0);
    }

    public final String toString() {
        return "BraintreeOptions(context=" + this.context + ", sessionId=" + this.sessionId + ", returnUrlScheme=" + this.returnUrlScheme + ", initialAuthString=" + this.initialAuthString + ", clientTokenProvider=null, integrationType=" + this.integrationType + ")";
    }
}
