/*
 * Pairs a funding payload with an optional payment-method enum as a value object whose equality,
 * hashing and text form use both fields.
 */
package unnamed;

import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;

public final class WalletRequestParams {

    public final FundingPayload fundingPayload;
    public final USPaymentMethodEnum fundingProviderName;

    public WalletRequestParams(FundingPayload fundingPayload, USPaymentMethodEnum fundingProviderName) {
        this.fundingPayload = fundingPayload;
        this.fundingProviderName = fundingProviderName;
    }

    @Override
    public final String toString() {
        FundingPayload billingInfo = this.fundingPayload;
        USPaymentMethodEnum uSPaymentMethodEnum = this.fundingProviderName;
        return "WalletRequestParams(fundingPayload=" + billingInfo + ", fundingProviderName=" + uSPaymentMethodEnum + ")";
    }

    @Override
    public final int hashCode() {
        // fundingPayload is dereferenced without a null check, so a null payload makes hashCode
        // throw NullPointerException; a null provider adds 0, so a payload hash of 10 with a null
        // provider gives 310.
        int result = this.fundingPayload.hashCode() * 31;
        USPaymentMethodEnum uSPaymentMethodEnum = this.fundingProviderName;
        return result + (uSPaymentMethodEnum == null ? 0 : uSPaymentMethodEnum.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WalletRequestParams)) {
            return false;
        }
        WalletRequestParams walletRequestParams = (WalletRequestParams) other;
        // The enum is compared by identity, which matches equals for enum constants; the payload
        // is compared with Preconditions3.areEqual.
        return Preconditions3.areEqual(this.fundingPayload, walletRequestParams.fundingPayload) && this.fundingProviderName == walletRequestParams.fundingProviderName;
    }
}
