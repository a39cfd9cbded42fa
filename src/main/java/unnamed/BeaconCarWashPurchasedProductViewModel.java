/*
 * Holds the display data for one purchased car-wash product as an immutable value. The main
 * constructor tests six required arguments and then stores all eighteen fields. The mask
 * constructor swaps chosen arguments for defaults and then delegates to the main constructor.
 * equals, hashCode and toString walk the same eighteen fields in declaration order, so instances
 * with equal fields compare equal, hash alike and print alike.
 */
package unnamed;

import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashPurchasedProductViewModelProvider;
import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashPurchasedProductViewModelType;

import java.io.Serializable;

/**
 * Serializable, so serializing an instance also needs the String and Integer values and the type
 * and provider values to be serializable.
 */
public final class BeaconCarWashPurchasedProductViewModel implements Serializable {
   /**
    * mainText, type, analyticsCategory, provider, popUpTitle and popUpContent are the required
    * fields checked in the main constructor; every other reference field may hold null.
    */
   public final String mainText;
   public final BeaconCarWashPurchasedProductViewModelType type;
   public final String codeNumber;
   /**
    * Boxed, so productId and codeTypeId can hold null; hashCode adds 0 for a null here, the same
    * as for Integer 0, while equals still tells them apart.
    */
   public final Integer productId;
   public final Integer codeTypeId;
   public final boolean showDivider;
   public final String secondaryText;
   public final boolean isDisabled;
   public final String analyticsCategory;
   public final BeaconCarWashPurchasedProductViewModelProvider provider;
   public final String popUpTitle;
   public final String popUpContent;
   public final String expiryDate;
   public final String productName;
   public final boolean dailyLimitReached;
   public final String visibleProductName;
   public final boolean isSubscriptionType;
   public final String fullAddress;

   public BeaconCarWashPurchasedProductViewModel(String mainText, BeaconCarWashPurchasedProductViewModelType type, String codeNumber, Integer productId, Integer codeTypeId, boolean showDivider, String secondaryText, boolean isDisabled, String analyticsCategory, BeaconCarWashPurchasedProductViewModelProvider provider, String popUpTitle, String popUpContent, String expiryDate, String productName, boolean dailyLimitReached, String visibleProductName, boolean isSubscriptionType, String fullAddress) {
      // All six checks run before any field is assigned, so every required argument is tested
      // before anything is stored.
      Preconditions3.checkNotNullParameter(mainText, "mainText");
      Preconditions3.checkNotNullParameter(type, "type");
      Preconditions3.checkNotNullParameter(analyticsCategory, "analyticsCategory");
      Preconditions3.checkNotNullParameter(provider, "provider");
      Preconditions3.checkNotNullParameter(popUpTitle, "popUpTitle");
      Preconditions3.checkNotNullParameter(popUpContent, "popUpContent");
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
      this.popUpTitle = popUpTitle;
      this.popUpContent = popUpContent;
      this.expiryDate = expiryDate;
      this.productName = productName;
      this.dailyLimitReached = dailyLimitReached;
      this.visibleProductName = visibleProductName;
      this.isSubscriptionType = isSubscriptionType;
      this.fullAddress = fullAddress;
   }

   // Each set bit of mask replaces the matching argument with its default value.
   public BeaconCarWashPurchasedProductViewModel(String mainText, BeaconCarWashPurchasedProductViewModelType type, String codeNumber, Integer productId, Integer codeTypeId, boolean showDivider, String secondaryText, boolean isDisabled, String analyticsCategory, BeaconCarWashPurchasedProductViewModelProvider provider, String popUpTitle, String popUpContent, String expiryDate, String productName, boolean dailyLimitReached, String visibleProductName, boolean isSubscriptionType, String fullAddress, int mask) {
      // Bits 1 and 2 are never tested, so mainText and type always pass through and must be
      // non-null. Required strings default to "" and provider to a fixed constant, so the values
      // reaching the main constructor's null checks are non-null even when a caller passes null
      // with the bit set. Example: mask 4 | 256 = 260 turns codeNumber into null and
      // analyticsCategory into "" and keeps every other argument as given.
      this(mainText, type, (mask & 4) != 0 ? null : codeNumber, (mask & 8) != 0 ? null : productId,
            (mask & 16) != 0 ? null : codeTypeId, (mask & 32) != 0 ? false : showDivider,
            (mask & 64) != 0 ? null : secondaryText, (mask & 128) != 0 ? false : isDisabled,
            (mask & 256) != 0 ? "" : analyticsCategory,
            (mask & 512) != 0 ? BeaconCarWashPurchasedProductViewModelProvider.KESSELTRONICS : provider,
            (mask & 1024) != 0 ? "" : popUpTitle, (mask & 2048) != 0 ? "" : popUpContent,
            (mask & 4096) != 0 ? null : expiryDate, (mask & 8192) != 0 ? null : productName,
            (mask & 16384) != 0 ? false : dailyLimitReached, (mask & 32768) != 0 ? null : visibleProductName,
            (mask & 65536) != 0 ? false : isSubscriptionType, (mask & 131072) != 0 ? null : fullAddress);
   }

   @Override
   public final boolean equals(Object o) {
      // Fields are compared in declaration order and the first mismatch returns false. type and
      // provider are compared by reference, the booleans by value and the rest through
      // Preconditions3.areEqual; fullAddress decides the result once all earlier fields match.
      if (this == o) {
         return true;
      } else if (!(o instanceof BeaconCarWashPurchasedProductViewModel)) {
         return false;
      } else {
         BeaconCarWashPurchasedProductViewModel other = (BeaconCarWashPurchasedProductViewModel) o;
         if (!Preconditions3.areEqual(this.mainText, other.mainText)) {
            return false;
         } else if (this.type != other.type) {
            return false;
         } else if (!Preconditions3.areEqual(this.codeNumber, other.codeNumber)) {
            return false;
         } else if (!Preconditions3.areEqual(this.productId, other.productId)) {
            return false;
         } else if (!Preconditions3.areEqual(this.codeTypeId, other.codeTypeId)) {
            return false;
         } else if (this.showDivider != other.showDivider) {
            return false;
         } else if (!Preconditions3.areEqual(this.secondaryText, other.secondaryText)) {
            return false;
         } else if (this.isDisabled != other.isDisabled) {
            return false;
         } else if (!Preconditions3.areEqual(this.analyticsCategory, other.analyticsCategory)) {
            return false;
         } else if (this.provider != other.provider) {
            return false;
         } else if (!Preconditions3.areEqual(this.popUpTitle, other.popUpTitle)) {
            return false;
         } else if (!Preconditions3.areEqual(this.popUpContent, other.popUpContent)) {
            return false;
         } else if (!Preconditions3.areEqual(this.expiryDate, other.expiryDate)) {
            return false;
         } else if (!Preconditions3.areEqual(this.productName, other.productName)) {
            return false;
         } else if (this.dailyLimitReached != other.dailyLimitReached) {
            return false;
         } else if (!Preconditions3.areEqual(this.visibleProductName, other.visibleProductName)) {
            return false;
         } else if (this.isSubscriptionType != other.isSubscriptionType) {
            return false;
         } else {
            return Preconditions3.areEqual(this.fullAddress, other.fullAddress);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Multiply-by-31 chain over all eighteen fields in the order equals checks them, so equal
      // instances hash alike; int overflow wraps silently. mainText, type and provider are hashed
      // directly because the constructor requires them, and each nullable field adds 0 when null.
      // The booleans and the other required strings are folded in by helpers that take the running
      // value and 31.
      int result = this.mainText.hashCode() * 31;
      result = (this.type.hashCode() + result) * 31;
      String codeNumber = this.codeNumber;
      result = (result + (codeNumber == null ? 0 : codeNumber.hashCode())) * 31;
      Integer productId = this.productId;
      result = (result + (productId == null ? 0 : productId.hashCode())) * 31;
      Integer codeTypeId = this.codeTypeId;
      // One step traced: with running value r after productId, a codeTypeId of 7 gives (r + 7) *
      // 31, and that value goes to the helper together with 31 and showDivider.
      result = ViewUtils.hashAndMultiply((result + (codeTypeId == null ? 0 : codeTypeId.hashCode())) * 31, 31, this.showDivider);
      String secondaryText = this.secondaryText;
      result = HashCodeHelper.mix(ViewUtils.hashAndMultiply((result + (secondaryText == null ? 0 : secondaryText.hashCode())) * 31, 31, this.isDisabled), 31, this.analyticsCategory);
      result = HashCodeHelper.mix(HashCodeHelper.mix((this.provider.hashCode() + result) * 31, 31, this.popUpTitle), 31, this.popUpContent);
      String expiryDate = this.expiryDate;
      result = (result + (expiryDate == null ? 0 : expiryDate.hashCode())) * 31;
      String productName = this.productName;
      result = ViewUtils.hashAndMultiply((result + (productName == null ? 0 : productName.hashCode())) * 31, 31, this.dailyLimitReached);
      String visibleProductName = this.visibleProductName;
      result = ViewUtils.hashAndMultiply((result + (visibleProductName == null ? 0 : visibleProductName.hashCode())) * 31, 31, this.isSubscriptionType);
      String fullAddress = this.fullAddress;
      return result + (fullAddress != null ? fullAddress.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Prints the class name, then name=value for every field in declaration order inside
      // parentheses; a null field prints as null because StringBuilder appends "null" for a null
      // reference. The last field and the closing parenthesis go through a helper whose result is
      // the finished string.
      StringBuilder builder = new StringBuilder("BeaconCarWashPurchasedProductViewModel(mainText=");
      builder.append(this.mainText);
      builder.append(", type=");
      builder.append(this.type);
      builder.append(", codeNumber=");
      builder.append(this.codeNumber);
      builder.append(", productId=");
      builder.append(this.productId);
      builder.append(", codeTypeId=");
      builder.append(this.codeTypeId);
      builder.append(", showDivider=");
      builder.append(this.showDivider);
      builder.append(", secondaryText=");
      builder.append(this.secondaryText);
      builder.append(", isDisabled=");
      builder.append(this.isDisabled);
      builder.append(", analyticsCategory=");
      builder.append(this.analyticsCategory);
      builder.append(", provider=");
      builder.append(this.provider);
      builder.append(", popUpTitle=");
      builder.append(this.popUpTitle);
      builder.append(", popUpContent=");
      builder.append(this.popUpContent);
      builder.append(", expiryDate=");
      builder.append(this.expiryDate);
      builder.append(", productName=");
      builder.append(this.productName);
      builder.append(", dailyLimitReached=");
      builder.append(this.dailyLimitReached);
      builder.append(", visibleProductName=");
      builder.append(this.visibleProductName);
      builder.append(", isSubscriptionType=");
      builder.append(this.isSubscriptionType);
      builder.append(", fullAddress=");
      return StringBuilderUtils.appendAndBuild(builder, this.fullAddress, ")");
   }
}
