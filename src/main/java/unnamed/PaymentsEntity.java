/*
 * Holds the payment settings as one value: maintenance and car-wash flags, payment option codes, a
 * maximum fueling value, several URLs and keys, and lists of attachable and disabled payment
 * methods. Every field is final, but the lists are kept as passed, not copied. The constructor
 * null-checks the option list, both method lists and the report email; the other strings may be
 * null. equals compares all twelve fields, and hashCode folds the same twelve in the same order,
 * so equal values hash equally. toString prints every field in that order.
 */
package unnamed;

import java.util.List;

public final class PaymentsEntity {
    public final String buyEGiftCardUrl;
    public final String citiKey;
    public final boolean carWashPaymentEnabled;
    public final String defaultCarWashSubscriptionProduct;
    public final boolean maintenance;
    public final List<Integer> payOptions;
    public final String reportStationEmail;
    public final String urlBim;
    public final String urlCardOnFile;
    /**
     * A plain int, compared with == in equals and mixed into the hash through
     * HashCodeHelper.combine.
     */
    public final int maxFuelingValue;
    public final List<String> attachablePaymentMethods;
    public final List<String> disabledPaymentMethods;

    public PaymentsEntity(boolean maintenance, List payOptions, int maxFuelingValue, String reportStationEmail, String urlBim, String urlCardOnFile, List attachablePaymentMethods, List disabledPaymentMethods, String citiKey, boolean carWashPaymentEnabled, String buyEGiftCardUrl, String defaultCarWashSubscriptionProduct) {
        // urlBim, urlCardOnFile, citiKey, buyEGiftCardUrl and defaultCarWashSubscriptionProduct
        // are not checked and may be null; hashCode counts each null one as 0.
        Preconditions3.checkNotNullParameter(payOptions, "payOptions");
        Preconditions3.checkNotNullParameter(reportStationEmail, "reportStationEmail");
        Preconditions3.checkNotNullParameter(attachablePaymentMethods, "attachablePaymentMethods");
        Preconditions3.checkNotNullParameter(disabledPaymentMethods, "disabledPaymentMethods");
        this.maintenance = maintenance;
        // The lists are stored as passed, so changes made through the caller's reference alter
        // equals and hashCode later.
        this.payOptions = payOptions;
        this.reportStationEmail = reportStationEmail;
        this.urlBim = urlBim;
        this.urlCardOnFile = urlCardOnFile;
        this.maxFuelingValue = maxFuelingValue;
        this.citiKey = citiKey;
        this.attachablePaymentMethods = attachablePaymentMethods;
        this.disabledPaymentMethods = disabledPaymentMethods;
        this.carWashPaymentEnabled = carWashPaymentEnabled;
        this.buyEGiftCardUrl = buyEGiftCardUrl;
        this.defaultCarWashSubscriptionProduct = defaultCarWashSubscriptionProduct;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PaymentsEntity) {
            PaymentsEntity other = (PaymentsEntity) obj;
            // Fields are compared in declaration order of the constructor; the first mismatch, or
            // an object of another type, falls through to false.
            if (this.maintenance == other.maintenance && Preconditions3.areEqual(this.payOptions, other.payOptions) && Preconditions3.areEqual(this.reportStationEmail, other.reportStationEmail) && Preconditions3.areEqual(this.urlBim, other.urlBim) && Preconditions3.areEqual(this.urlCardOnFile, other.urlCardOnFile) && this.maxFuelingValue == other.maxFuelingValue && Preconditions3.areEqual(this.citiKey, other.citiKey) && Preconditions3.areEqual(this.attachablePaymentMethods, other.attachablePaymentMethods) && Preconditions3.areEqual(this.disabledPaymentMethods, other.disabledPaymentMethods) && this.carWashPaymentEnabled == other.carWashPaymentEnabled && Preconditions3.areEqual(this.buyEGiftCardUrl, other.buyEGiftCardUrl) && Preconditions3.areEqual(this.defaultCarWashSubscriptionProduct, other.defaultCarWashSubscriptionProduct)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from maintenance, mixes in payOptions and then the report email; each later step
        // adds one field's hash and multiplies by 31 before the next.
        int withEmail = HashCodeHelper.mix(HashListHelper.combineHash(this.payOptions, Boolean.hashCode(this.maintenance) * 31, 31), 31, this.reportStationEmail);
        // Stays 0 when defaultCarWashSubscriptionProduct is null; it is the last term, so no
        // multiply by 31 follows it.
        int i = 0;
        String urlBim = this.urlBim;
        int withUrlBim = (withEmail + (urlBim == null ? 0 : urlBim.hashCode())) * 31;
        String urlCardOnFile = this.urlCardOnFile;
        int withCardOnFile = (withUrlBim + (urlCardOnFile == null ? 0 : urlCardOnFile.hashCode())) * 31;
        int withMaxFueling = HashCodeHelper.combine(this.maxFuelingValue, withCardOnFile, 31);
        String citiKey = this.citiKey;
        int withCitiKey = (withMaxFueling + (citiKey == null ? 0 : citiKey.hashCode())) * 31;
        // attachablePaymentMethods goes in before disabledPaymentMethods and then the car-wash
        // flag, the same order equals uses.
        int withCarWash = ViewUtils.hashAndMultiply(HashListHelper.combineHash(this.disabledPaymentMethods, HashListHelper.combineHash(this.attachablePaymentMethods, withCitiKey, 31), 31), 31, this.carWashPaymentEnabled);
        String buyEGiftCardUrl = this.buyEGiftCardUrl;
        int withGiftCard = (withCarWash + (buyEGiftCardUrl == null ? 0 : buyEGiftCardUrl.hashCode())) * 31;
        String subscriptionProduct = this.defaultCarWashSubscriptionProduct;
        if (subscriptionProduct != null) {
            i = subscriptionProduct.hashCode();
        }
        return withGiftCard + i;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("PaymentsEntity(maintenance=");
        sb.append(this.maintenance);
        sb.append(", payOptions=");
        sb.append(this.payOptions);
        sb.append(", reportStationEmail=");
        sb.append(this.reportStationEmail);
        sb.append(", urlBim=");
        sb.append(this.urlBim);
        sb.append(", urlCardOnFile=");
        sb.append(this.urlCardOnFile);
        sb.append(", maxFuelingValue=");
        sb.append(this.maxFuelingValue);
        sb.append(", citiKey=");
        sb.append(this.citiKey);
        sb.append(", attachablePaymentMethods=");
        sb.append(this.attachablePaymentMethods);
        sb.append(", disabledPaymentMethods=");
        sb.append(this.disabledPaymentMethods);
        sb.append(", carWashPaymentEnabled=");
        sb.append(this.carWashPaymentEnabled);
        sb.append(", buyEGiftCardUrl=");
        sb.append(this.buyEGiftCardUrl);
        sb.append(", defaultCarWashSubscriptionProduct=");
        // StringBuilderUtils.finish appends the last value and the closing parenthesis, then
        // returns the text.
        return StringBuilderUtils.finish(sb, this.defaultCarWashSubscriptionProduct, ")");
    }
}
