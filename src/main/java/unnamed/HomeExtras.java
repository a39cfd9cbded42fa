/*
 * Immutable value holding home-screen entry state: an optional deep-link result, an optional
 * payment method and three flags. equals, hashCode and toString all cover the same five fields, so
 * instances built from equal arguments compare equal and hash alike. The mask constructor lets a
 * caller leave any argument at its default of null or false.
 */
package unnamed;

public final class HomeExtras extends SsoWidgetState {
    public final DeepLinkResult deepLinkData;
    public final boolean isDeepLinkError;
    public final boolean isFirstTimeInHome;
    public final boolean isFirstTimePayPal;
    public final USPaymentMethodViewModel paymentMethod;

    public HomeExtras() {
        // Mask 31 is binary 11111, so all five arguments take their defaults: both references null
        // and all three flags false.
        this(null, false, null, false, false, 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeExtras)) {
            return false;
        }
        HomeExtras homeParams = (HomeExtras) obj;
        if (!Preconditions3.areEqual(this.deepLinkData, homeParams.deepLinkData) || this.isFirstTimeInHome != homeParams.isFirstTimeInHome || !Preconditions3.areEqual(this.paymentMethod, homeParams.paymentMethod) || this.isFirstTimePayPal != homeParams.isFirstTimePayPal || this.isDeepLinkError != homeParams.isDeepLinkError) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built in the same field order that equals compares them. A null reference
        // contributes 0, and the running value is multiplied by 31 before each reference's hash is
        // added.
        int i = ViewUtils.hashAndMultiply((this.deepLinkData == null ? 0 : this.deepLinkData.hashCode()) * 31, 31, this.isFirstTimeInHome);
        int i2 = ViewUtils.hashAndMultiply((i + (this.paymentMethod != null ? this.paymentMethod.hashCode() : 0)) * 31, 31, this.isFirstTimePayPal);
        return Boolean.hashCode(this.isDeepLinkError) + i2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HomeParams(deepLinkData=");
        sb.append(this.deepLinkData);
        sb.append(", isFirstTimeInHome=");
        sb.append(this.isFirstTimeInHome);
        sb.append(", paymentSheetPaymentMethod=");
        sb.append(this.paymentMethod);
        sb.append(", isFirstTimePayPal=");
        sb.append(this.isFirstTimePayPal);
        sb.append(", isDeepLinkError=");
        return StringBuilderUtils.appendLast(sb, this.isDeepLinkError, ")");
    }

    public HomeExtras(DeepLinkResult deepLinkResult, boolean isFirstTimeInHome, USPaymentMethodViewModel paymentMethod, boolean isFirstTimePayPal, boolean isDeepLinkError, int mask) {
        // Each bit of the mask selects the default value for the matching argument.
        this.deepLinkData = (mask & 1) != 0 ? null : deepLinkResult;
        // Example: mask 6 (binary 110) defaults isFirstTimeInHome and paymentMethod, and keeps the
        // deep link and both other flags as passed.
        this.isFirstTimeInHome = (mask & 2) != 0 ? false : isFirstTimeInHome;
        this.paymentMethod = (mask & 4) != 0 ? null : paymentMethod;
        this.isFirstTimePayPal = (mask & 8) != 0 ? false : isFirstTimePayPal;
        this.isDeepLinkError = (mask & 0x10) != 0 ? false : isDeepLinkError;
    }
}
