/*
 * Immutable value object for one row of a car wash balance detail screen, carrying fifteen display
 * and analytics fields set once in the constructor. Only mainText, type, analyticsCategory and
 * provider go through a null check, and every other field may be null. equals, hashCode and
 * toString all walk the fields in the same order as the constructor parameters, so two instances
 * built from the same arguments compare equal and hash alike.
 */
package unnamed;

import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashPurchasedProductViewModelProvider;
import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashPurchasedProductViewModelType;

public final class BeaconCarWashBalanceDetailViewModel {
    public final String analyticsCategory;
    public final String codeNumber;
    public final Integer codeTypeId;
    public final boolean dailyLimitReached;
    public final String expiryDate;
    public final String fullAddress;
    public final boolean isDisabled;
    public final String mainText;
    public final Integer productId;
    public final String productName;
    public final BeaconCarWashPurchasedProductViewModelProvider provider;
    public final String secondaryText;
    public final boolean showDivider;
    public final BeaconCarWashPurchasedProductViewModelType type;
    public final String visibleProductName;

    /**
     * The four null checks run before any field is assigned. hashCode dereferences mainText, type
     * and provider with no null guard, so it depends on these checks having passed at
     * construction.
     */
    public BeaconCarWashBalanceDetailViewModel(String mainText, BeaconCarWashPurchasedProductViewModelType type, String codeNumber, Integer productId, Integer codeTypeId, boolean showDivider, String secondaryText, boolean isDisabled, String analyticsCategory, BeaconCarWashPurchasedProductViewModelProvider provider, String expiryDate, String productName, String visibleProductName, boolean dailyLimitReached, String fullAddress) {
        Preconditions3.checkNotNullParameter(mainText, "mainText");
        Preconditions3.checkNotNullParameter(type, "type");
        Preconditions3.checkNotNullParameter(analyticsCategory, "analyticsCategory");
        Preconditions3.checkNotNullParameter(provider, "provider");
        this.mainText = mainText;
        this.type = type;
        this.codeNumber = codeNumber;
        this.productId = productId;
        this.codeTypeId = codeTypeId;
        this.showDivider = showDivider;
        this.secondaryText = secondaryText;
        this.isDisabled = isDisabled;
        this.analyticsCategory = analyticsCategory;
        this.provider = provider;
        this.expiryDate = expiryDate;
        this.productName = productName;
        this.visibleProductName = visibleProductName;
        this.dailyLimitReached = dailyLimitReached;
        this.fullAddress = fullAddress;
    }

    /**
     * Every one of the fifteen fields takes part. type and provider are compared by reference with
     * ==, the three booleans directly, and all remaining fields through Preconditions3.areEqual,
     * which also receives the nullable ones.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BeaconCarWashBalanceDetailViewModel)) {
            return false;
        }
        BeaconCarWashBalanceDetailViewModel beaconCarWashBalanceDetailViewModel = (BeaconCarWashBalanceDetailViewModel) other;
        // The chain stops at the first mismatch, so the field order here only affects speed, not
        // the result.
        return Preconditions3.areEqual(this.mainText, beaconCarWashBalanceDetailViewModel.mainText) && this.type == beaconCarWashBalanceDetailViewModel.type && Preconditions3.areEqual(this.codeNumber, beaconCarWashBalanceDetailViewModel.codeNumber) && Preconditions3.areEqual(this.productId, beaconCarWashBalanceDetailViewModel.productId) && Preconditions3.areEqual(this.codeTypeId, beaconCarWashBalanceDetailViewModel.codeTypeId) && this.showDivider == beaconCarWashBalanceDetailViewModel.showDivider && Preconditions3.areEqual(this.secondaryText, beaconCarWashBalanceDetailViewModel.secondaryText) && this.isDisabled == beaconCarWashBalanceDetailViewModel.isDisabled && Preconditions3.areEqual(this.analyticsCategory, beaconCarWashBalanceDetailViewModel.analyticsCategory) && this.provider == beaconCarWashBalanceDetailViewModel.provider && Preconditions3.areEqual(this.expiryDate, beaconCarWashBalanceDetailViewModel.expiryDate) && Preconditions3.areEqual(this.productName, beaconCarWashBalanceDetailViewModel.productName) && Preconditions3.areEqual(this.visibleProductName, beaconCarWashBalanceDetailViewModel.visibleProductName) && this.dailyLimitReached == beaconCarWashBalanceDetailViewModel.dailyLimitReached && Preconditions3.areEqual(this.fullAddress, beaconCarWashBalanceDetailViewModel.fullAddress);
    }

    @Override
    public final int hashCode() {
        // The hash is a running fold: each step adds the next field's hash and multiplies by 31,
        // starting from mainText and then type. A nullable field that is null contributes 0, so a
        // null codeNumber and a codeNumber whose hash is 0 fold to the same value.
        int iHashCode = (this.type.hashCode() + (this.mainText.hashCode() * 31)) * 31;
        String codeNumber = this.codeNumber;
        int iHashCode2 = (iHashCode + (codeNumber == null ? 0 : codeNumber.hashCode())) * 31;
        Integer productId = this.productId;
        int iHashCode3 = (iHashCode2 + (productId == null ? 0 : productId.hashCode())) * 31;
        Integer codeTypeId = this.codeTypeId;
        // The boolean showDivider is folded in through ViewUtils.hashAndMultiply instead of an
        // inline add and multiply, with 31 passed as the multiplier.
        int iHashAndMultiply = ViewUtils.hashAndMultiply((iHashCode3 + (codeTypeId == null ? 0 : codeTypeId.hashCode())) * 31, 31, this.showDivider);
        String secondaryText = this.secondaryText;
        // isDisabled goes through the same boolean helper, then analyticsCategory is mixed in by
        // HashCodeHelper.mix before provider is added on the next line.
        int iHashAndMultiply2 = HashCodeHelper.mix(ViewUtils.hashAndMultiply((iHashAndMultiply + (secondaryText == null ? 0 : secondaryText.hashCode())) * 31, 31, this.isDisabled), 31, this.analyticsCategory);
        int iHashCode4 = (this.provider.hashCode() + iHashAndMultiply2) * 31;
        String expiryDate = this.expiryDate;
        int iHashCode5 = (iHashCode4 + (expiryDate == null ? 0 : expiryDate.hashCode())) * 31;
        String productName = this.productName;
        int iHashCode6 = (iHashCode5 + (productName == null ? 0 : productName.hashCode())) * 31;
        String visibleProductName = this.visibleProductName;
        int iHashAndMultiply3 = ViewUtils.hashAndMultiply((iHashCode6 + (visibleProductName == null ? 0 : visibleProductName.hashCode())) * 31, 31, this.dailyLimitReached);
        String fullAddress = this.fullAddress;
        // The last field, fullAddress, is added without a trailing multiply by 31, which ends the
        // fold.
        return iHashAndMultiply3 + (fullAddress != null ? fullAddress.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The output reads like BeaconCarWashBalanceDetailViewModel(mainText=..., type=..., ...,
        // fullAddress=...), with null fields printed by StringBuilder.append as "null".
        StringBuilder sb = new StringBuilder("BeaconCarWashBalanceDetailViewModel(mainText=");
        sb.append(this.mainText);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", codeNumber=");
        sb.append(this.codeNumber);
        sb.append(", productId=");
        sb.append(this.productId);
        sb.append(", codeTypeId=");
        sb.append(this.codeTypeId);
        sb.append(", showDivider=");
        sb.append(this.showDivider);
        sb.append(", secondaryText=");
        sb.append(this.secondaryText);
        sb.append(", isDisabled=");
        sb.append(this.isDisabled);
        sb.append(", analyticsCategory=");
        sb.append(this.analyticsCategory);
        sb.append(", provider=");
        sb.append(this.provider);
        sb.append(", expiryDate=");
        sb.append(this.expiryDate);
        sb.append(", productName=");
        sb.append(this.productName);
        sb.append(", visibleProductName=");
        sb.append(this.visibleProductName);
        sb.append(", dailyLimitReached=");
        sb.append(this.dailyLimitReached);
        sb.append(", fullAddress=");
        // appendAndClose appends fullAddress and then the closing ")" in one call and returns the
        // finished string.
        return StringBuilderUtils.appendAndClose(sb, this.fullAddress, ")");
    }
}
