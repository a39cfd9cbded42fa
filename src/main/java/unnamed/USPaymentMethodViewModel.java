/*
 * Serializable view model for one payment method: its type, display texts, card details, flags for
 * default, disabled, blocked, PIN and editing, car wash subscription states and an optional
 * balance. Only paymentMethodEnum and displayText are passed to null checks, and every other
 * object field may be null. A masked constructor fills defaults for the arguments it is told to
 * drop, and a static copy replaces four fields. Both use bit 2^n for the argument at position n of
 * the main constructor. equals, hashCode and toString cover all twenty-one fields in declaration
 * order.
 */
package unnamed;

import com.telnono.fireblade.domain.interactor.uspayments.USPaymentsBalanceState;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;

import java.io.Serializable;

public final class USPaymentMethodViewModel implements Serializable {
  public final USPaymentMethodEnum paymentMethodEnum;
  public final String displayText;
  public final String cardIssuerId;
  public final String lastFour;
  public final String secondaryDisplayText;
  public final String userPaymentSourceId;
  public final String cardImageUrl;
  /**
   * Drawable resource id; the masked constructor uses 0 when bit 128 is set.
   */
  public final int icon;
  /**
   * The only non-final field, and it takes part in equals and hashCode, so changing it on an
   * instance held in a hash-based collection leaves that instance under its old hash.
   */
  public boolean isDefault;
  public final boolean isDisabled;
  public final boolean blocked;
  public final boolean pinRequired;
  public final boolean isEditable;
  public final String merchantCustomerId;
  public final boolean isBlockedByFR;
  /**
   * Nullable Boolean flags: null stays distinct from false in equals and counts as 0 in hashCode.
   */
  public final Boolean isCarWashSubscriptionPaymentRetry;
  public final Boolean isBannedForCarWashSubscriptions;
  public final Boolean isInvalidForCarWashSubscriptions;
  public final Boolean isBimEnrollmentPendingState;
  /**
   * Optional balance and its state; the masked constructor always leaves both null, so they are
   * set only through the main constructor or copy.
   */
  public final Double balance;
  public final USPaymentsBalanceState balanceState;

  public USPaymentMethodViewModel(
      USPaymentMethodEnum paymentMethodEnum,
      String displayText,
      String cardIssuerId,
      String lastFour,
      String secondaryDisplayText,
      String userPaymentSourceId,
      String cardImageUrl,
      int icon,
      boolean isDefault,
      boolean isDisabled,
      boolean blocked,
      boolean pinRequired,
      boolean isEditable,
      String merchantCustomerId,
      boolean isBlockedByFR,
      Boolean isCarWashSubscriptionPaymentRetry,
      Boolean isBannedForCarWashSubscriptions,
      Boolean isInvalidForCarWashSubscriptions,
      Boolean isBimEnrollmentPendingState,
      Double balance,
      USPaymentsBalanceState balanceState) {
    // Only these two arguments are checked; all other values are stored exactly as passed, so
    // strings such as lastFour or cardImageUrl may be null or empty.
    Preconditions3.checkNotNullParameter(paymentMethodEnum, "paymentMethodEnum");
    Preconditions3.checkNotNullParameter(displayText, "displayText");
    this.paymentMethodEnum = paymentMethodEnum;
    this.displayText = displayText;
    this.cardIssuerId = cardIssuerId;
    this.lastFour = lastFour;
    this.secondaryDisplayText = secondaryDisplayText;
    this.userPaymentSourceId = userPaymentSourceId;
    this.cardImageUrl = cardImageUrl;
    this.icon = icon;
    this.isDefault = isDefault;
    this.isDisabled = isDisabled;
    this.blocked = blocked;
    this.pinRequired = pinRequired;
    this.isEditable = isEditable;
    this.merchantCustomerId = merchantCustomerId;
    this.isBlockedByFR = isBlockedByFR;
    this.isCarWashSubscriptionPaymentRetry = isCarWashSubscriptionPaymentRetry;
    this.isBannedForCarWashSubscriptions = isBannedForCarWashSubscriptions;
    this.isInvalidForCarWashSubscriptions = isInvalidForCarWashSubscriptions;
    this.isBimEnrollmentPendingState = isBimEnrollmentPendingState;
    this.balance = balance;
    this.balanceState = balanceState;
  }

  // Copies source; a set bit in mask keeps the source's value, a clear bit takes the given one.
  public static USPaymentMethodViewModel copy(
      USPaymentMethodViewModel source,
      String secondaryDisplayText,
      boolean isDefault,
      Double balance,
      USPaymentsBalanceState balanceState,
      int mask) {
    USPaymentMethodEnum paymentMethodEnum = source.paymentMethodEnum;
    String displayText = source.displayText;
    // Worked mask: 272 (16 | 256) keeps the source's secondary text and default flag but takes the
    // given balance and balance state, while 0 takes all four arguments. The bits 2^4, 2^8, 2^19
    // and 2^20 match those arguments' positions in the main constructor.
    String newSecondaryDisplayText = (mask & 16) != 0 ? source.secondaryDisplayText : secondaryDisplayText;
    boolean newIsDefault = (mask & 256) != 0 ? source.isDefault : isDefault;
    Double newBalance = (mask & 524288) != 0 ? source.balance : balance;
    USPaymentsBalanceState newBalanceState = (mask & 1048576) != 0 ? source.balanceState : balanceState;
    // These repeat the constructor's checks, here applied to values taken from source.
    Preconditions3.checkNotNullParameter(paymentMethodEnum, "paymentMethodEnum");
    Preconditions3.checkNotNullParameter(displayText, "displayText");
    // Every field outside the four masked ones is copied from source unchanged, object references
    // included.
    return new USPaymentMethodViewModel(
        paymentMethodEnum,
        displayText,
        source.cardIssuerId,
        source.lastFour,
        newSecondaryDisplayText,
        source.userPaymentSourceId,
        source.cardImageUrl,
        source.icon,
        newIsDefault,
        source.isDisabled,
        source.blocked,
        source.pinRequired,
        source.isEditable,
        source.merchantCustomerId,
        source.isBlockedByFR,
        source.isCarWashSubscriptionPaymentRetry,
        source.isBannedForCarWashSubscriptions,
        source.isInvalidForCarWashSubscriptions,
        source.isBimEnrollmentPendingState,
        newBalance,
        newBalanceState);
  }

  public final boolean isEGift() {
    return this.paymentMethodEnum == USPaymentMethodEnum.E_GIFT;
  }

  /**
   * True only for E_GIFT methods whose secondary text is null or empty; every other type gives
   * false whatever its text.
   */
  public final boolean isEGiftMissingSecondaryText() {
    if (this.isEGift()) {
      CharSequence charSeq = this.secondaryDisplayText;
      return charSeq == null || charSeq.length() == 0;
    } else {
      return false;
    }
  }

  /**
   * Needs a non-empty image URL and a type other than BIM or PAYPAL: an E_GIFT with a URL shows
   * the image, while a BIM with the same URL does not.
   */
  public final boolean showsCardImage() {
    CharSequence image = this.cardImageUrl;
    if (image != null && image.length() != 0) {
      return this.paymentMethodEnum != USPaymentMethodEnum.BIM &&
              this.paymentMethodEnum != USPaymentMethodEnum.PAYPAL;
    } else {
      return false;
    }
  }

  /**
   * Enum and primitive fields are compared with == or !=, and object fields through
   * Preconditions3.areEqual; the checks run in declaration order and stop at the first difference.
   */
  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof USPaymentMethodViewModel)) {
      return false;
    }
    USPaymentMethodViewModel model = (USPaymentMethodViewModel) other;
    if (this.paymentMethodEnum != model.paymentMethodEnum) {
      return false;
    }
    if (!Preconditions3.areEqual(this.displayText, model.displayText)) {
      return false;
    }
    if (!Preconditions3.areEqual(this.cardIssuerId, model.cardIssuerId)) {
      return false;
    }
    if (!Preconditions3.areEqual(this.lastFour, model.lastFour)) {
      return false;
    }
    if (!Preconditions3.areEqual(this.secondaryDisplayText, model.secondaryDisplayText)) {
      return false;
    }
    if (!Preconditions3.areEqual(this.userPaymentSourceId, model.userPaymentSourceId)) {
      return false;
    }
    if (!Preconditions3.areEqual(this.cardImageUrl, model.cardImageUrl)) {
      return false;
    }
    if (this.icon != model.icon) {
      return false;
    }
    if (this.isDefault != model.isDefault) {
      return false;
    }
    if (this.isDisabled != model.isDisabled) {
      return false;
    }
    if (this.blocked != model.blocked) {
      return false;
    }
    if (this.pinRequired != model.pinRequired) {
      return false;
    }
    if (this.isEditable != model.isEditable) {
      return false;
    }
    if (!Preconditions3.areEqual(this.merchantCustomerId, model.merchantCustomerId)) {
      return false;
    }
    if (this.isBlockedByFR != model.isBlockedByFR) {
      return false;
    }
    if (!Preconditions3.areEqual(
        this.isCarWashSubscriptionPaymentRetry, model.isCarWashSubscriptionPaymentRetry)) {
      return false;
    }
    if (!Preconditions3.areEqual(
        this.isBannedForCarWashSubscriptions, model.isBannedForCarWashSubscriptions)) {
      return false;
    }
    if (!Preconditions3.areEqual(
        this.isInvalidForCarWashSubscriptions, model.isInvalidForCarWashSubscriptions)) {
      return false;
    }
    if (!Preconditions3.areEqual(
        this.isBimEnrollmentPendingState, model.isBimEnrollmentPendingState)) {
      return false;
    }
    if (!Preconditions3.areEqual(this.balance, model.balance)) {
      return false;
    }
    return this.balanceState == model.balanceState;
  }

  /**
   * Starts from paymentMethodEnum's hash times 31 and folds each later field in declaration order,
   * adding 0 for a null field and multiplying by 31 between fields. displayText, icon and the
   * boolean flags go through the combine helpers instead of inline arithmetic.
   */
  @Override
  public final int hashCode() {
    int result = StringHashing.combine(this.paymentMethodEnum.hashCode() * 31, 31, this.displayText);
    // The five optional strings are checked for null here, since the constructor checks only the
    // enum and displayText.
    result = (result + (this.cardIssuerId == null ? 0 : this.cardIssuerId.hashCode())) * 31;
    result = (result + (this.lastFour == null ? 0 : this.lastFour.hashCode())) * 31;
    result = (result + (this.secondaryDisplayText == null ? 0 : this.secondaryDisplayText.hashCode())) * 31;
    result = (result + (this.userPaymentSourceId == null ? 0 : this.userPaymentSourceId.hashCode())) * 31;
    result = (result + (this.cardImageUrl == null ? 0 : this.cardImageUrl.hashCode())) * 31;
    result =
        BooleanHashing.combine(
            BooleanHashing.combine(
                BooleanHashing.combine(
                    BooleanHashing.combine(
                        BooleanHashing.combine(
                            StringFormatter.combine(this.icon, result, 31), 31, this.isDefault),
                        31,
                        this.isDisabled),
                    31,
                    this.blocked),
                31,
                this.pinRequired),
            31,
            this.isEditable);
    result =
        BooleanHashing.combine(
            (result + (this.merchantCustomerId == null ? 0 : this.merchantCustomerId.hashCode())) * 31,
            31,
            this.isBlockedByFR);
    result =
        (result
                + (this.isCarWashSubscriptionPaymentRetry == null
                    ? 0
                    : this.isCarWashSubscriptionPaymentRetry.hashCode()))
            * 31;
    result =
        (result
                + (this.isBannedForCarWashSubscriptions == null
                    ? 0
                    : this.isBannedForCarWashSubscriptions.hashCode()))
            * 31;
    result =
        (result
                + (this.isInvalidForCarWashSubscriptions == null
                    ? 0
                    : this.isInvalidForCarWashSubscriptions.hashCode()))
            * 31;
    result =
        (result
                + (this.isBimEnrollmentPendingState == null
                    ? 0
                    : this.isBimEnrollmentPendingState.hashCode()))
            * 31;
    result = (result + (this.balance == null ? 0 : this.balance.hashCode())) * 31;
    // The last field is added without a trailing multiply by 31.
    return result + (this.balanceState == null ? 0 : this.balanceState.hashCode());
  }

  @Override
  public final String toString() {
    // Joins every field as name=value in declaration order; null fields print as the text null.
    return "USPaymentMethodViewModel(paymentMethodEnum="
        + this.paymentMethodEnum
        + ", displayText="
        + this.displayText
        + ", cardIssuerId="
        + this.cardIssuerId
        + ", lastFour="
        + this.lastFour
        + ", secondaryDisplayText="
        + this.secondaryDisplayText
        + ", userPaymentSourceId="
        + this.userPaymentSourceId
        + ", cardImageUrl="
        + this.cardImageUrl
        + ", icon="
        + this.icon
        + ", isDefault="
        + this.isDefault
        + ", isDisabled="
        + this.isDisabled
        + ", blocked="
        + this.blocked
        + ", pinRequired="
        + this.pinRequired
        + ", isEditable="
        + this.isEditable
        + ", merchantCustomerID="
        + this.merchantCustomerId
        + ", isBlockedByFR="
        + this.isBlockedByFR
        + ", isCarWashSubscriptionPaymentRetry="
        + this.isCarWashSubscriptionPaymentRetry
        + ", isBannedForCarWashSubscriptions="
        + this.isBannedForCarWashSubscriptions
        + ", isInvalidForCarWashSubscriptions="
        + this.isInvalidForCarWashSubscriptions
        + ", isBimEnrollmentPendingState="
        + this.isBimEnrollmentPendingState
        + ", balance="
        + this.balance
        + ", balanceState="
        + this.balanceState
        + ")";
  }

  // A set bit in mask replaces the matching argument with its default; merchantCustomerId,
  // balance and balanceState are always null.
  public USPaymentMethodViewModel(
      USPaymentMethodEnum paymentMethodEnum,
      String displayText,
      String cardIssuerId,
      String lastFour,
      String secondaryDisplayText,
      String userPaymentSourceId,
      String cardImageUrl,
      int icon,
      boolean isDefault,
      boolean isDisabled,
      boolean blocked,
      boolean pinRequired,
      boolean isEditable,
      boolean isBlockedByFR,
      Boolean isCarWashSubscriptionPaymentRetry,
      Boolean isBannedForCarWashSubscriptions,
      Boolean isInvalidForCarWashSubscriptions,
      Boolean isBimEnrollmentPendingState,
      int mask) {
    // Bit 2^n drops the argument at position n of the main constructor, from 4 for cardIssuerId up
    // to 262144 for isBimEnrollmentPendingState. A dropped string or Boolean becomes null, icon
    // becomes 0 and a boolean becomes false, except isEditable, which becomes true. Example: mask
    // 4224 (128 | 4096) gives icon 0 and isEditable true and keeps the rest as passed. Bits 1, 2
    // and 8192 are not read, because the enum and display text always pass through and
    // merchantCustomerId is always null.
    this(
        paymentMethodEnum,
        displayText,
        (mask & 4) != 0 ? (String) null : cardIssuerId,
        (mask & 8) != 0 ? (String) null : lastFour,
        (mask & 16) != 0 ? (String) null : secondaryDisplayText,
        (mask & 32) != 0 ? (String) null : userPaymentSourceId,
        (mask & 64) != 0 ? (String) null : cardImageUrl,
        (mask & 128) != 0 ? 0 : icon,
        (mask & 256) != 0 ? false : isDefault,
        (mask & 512) != 0 ? false : isDisabled,
        (mask & 1024) != 0 ? false : blocked,
        (mask & 2048) != 0 ? false : pinRequired,
        (mask & 4096) != 0 ? true : isEditable,
        (String) null,
        (mask & 16384) != 0 ? false : isBlockedByFR,
        (mask & 32768) != 0 ? (Boolean) null : isCarWashSubscriptionPaymentRetry,
        (mask & 65536) != 0 ? (Boolean) null : isBannedForCarWashSubscriptions,
        (mask & 131072) != 0 ? (Boolean) null : isInvalidForCarWashSubscriptions,
        (mask & 262144) != 0 ? (Boolean) null : isBimEnrollmentPendingState,
        (Double) null,
        (USPaymentsBalanceState) null);
  }
}
