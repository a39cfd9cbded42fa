/*
 * Welcome screen state that holds optional deep link data, terms and privacy, a name, a manual
 * market selection flag and a payment method view model, with equality, hashing and text over all
 * five fields. The mask constructor blanks selected fields, and the no-argument constructor uses
 * it to build an all-default instance.
 */
package unnamed;

public final class WelcomeParams extends SsoWidgetState {
    public final DeepLinkResult deepLinkData;
    public final TermsAndPrivacy termsAndPrivacy;
    public final String name;
    public final Boolean hasBeenMarketSelectedManually;
    public final USPaymentMethodViewModel paymentMethodViewModel;

    public WelcomeParams() {
        // Mask 31 sets bits 2, 4, 8 and 16, so the terms, name and payment model become null and
        // the flag becomes FALSE.
        this(null, null, null, null, 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelcomeParams)) {
            return false;
        }
        WelcomeParams welcomeParams = (WelcomeParams) obj;
        if (!Preconditions3.areEqual(this.deepLinkData, welcomeParams.deepLinkData)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.termsAndPrivacy, welcomeParams.termsAndPrivacy)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.name, welcomeParams.name)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.hasBeenMarketSelectedManually, welcomeParams.hasBeenMarketSelectedManually)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.paymentMethodViewModel, welcomeParams.paymentMethodViewModel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        DeepLinkResult deepLinkData = this.deepLinkData;
        // Each field adds its hash, or 0 when null, and the running total is multiplied by 31
        // before the next field is added.
        int i1 = (deepLinkData == null ? 0 : deepLinkData.hashCode()) * 31;
        TermsAndPrivacy termsAndPrivacy = this.termsAndPrivacy;
        int i5 = (i1 + (termsAndPrivacy == null ? 0 : termsAndPrivacy.hashCode())) * 31;
        String name = this.name;
        int i11 = (i5 + (name == null ? 0 : name.hashCode())) * 31;
        Boolean hasBeenMarketSelectedManually = this.hasBeenMarketSelectedManually;
        int i13 = (i11 + (hasBeenMarketSelectedManually == null ? 0 : hasBeenMarketSelectedManually.hashCode())) * 31;
        USPaymentMethodViewModel paymentMethodViewModel = this.paymentMethodViewModel;
        return i13 + (paymentMethodViewModel != null ? paymentMethodViewModel.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "WelcomeParams(deepLinkData=" + this.deepLinkData + ", termsAndPrivacy=" + this.termsAndPrivacy + ", name=" + this.name + ", hasBeenMarketSelectedManually=" + this.hasBeenMarketSelectedManually + ", paymentMethodViewModel=" + this.paymentMethodViewModel + ")";
    }

    /**
     * This constructor takes the payment model before the flag and takes the name last, which
     * differs from the field order.
     */
    public WelcomeParams(DeepLinkResult deepLinkResult, TermsAndPrivacy termsAndPrivacy,
                         USPaymentMethodViewModel paymentMethodViewModel, Boolean hasBeenMarketSelectedManually, String name) {
        this.deepLinkData = deepLinkResult;
        this.termsAndPrivacy = termsAndPrivacy;
        this.name = name;
        this.hasBeenMarketSelectedManually = hasBeenMarketSelectedManually;
        this.paymentMethodViewModel = paymentMethodViewModel;
    }

    /**
     * Bit 2 nulls termsAndPrivacy, bit 4 nulls name, bit 8 sets the flag to FALSE and bit 16 nulls
     * the payment model. Deep link data is always null here. For example, mask 8 keeps every other
     * argument and sets the flag to FALSE.
     */
    public WelcomeParams(TermsAndPrivacy termsAndPrivacy, String name, Boolean hasBeenMarketSelectedManually, USPaymentMethodViewModel paymentMethodViewModel, int mask) {
        this(null, (mask & 2) != 0 ? null : termsAndPrivacy, (mask & 16) != 0 ? null : paymentMethodViewModel, (mask & 8) != 0 ? Boolean.FALSE : hasBeenMarketSelectedManually, (mask & 4) != 0 ? null : name);
    }
}
