/*
 * Immutable view of one stored payment card: display texts, image address, expiry, support flag,
 * payload, issuer, last four digits, brand and an optional authorization limit. Equality, hash and
 * text all cover the eleven fields in the same order. The hash treats the four unchecked reference
 * fields as 0 when null.
 */
package unnamed;

import java.util.Date;

public final class PaymentCardModel {
    public final String paymentSourceId;
    public final String mainDisplayText;
    public final String secondaryDisplayText;
    public final String cardImageUrl;
    public final Date expirationDate;
    public final boolean isCardSupported;
    public final SerializableMarker payload;
    public final String cardIssuerId;
    public final String lastFour;
    public final String brandName;
    public final Integer authLimit;

    /**
     * Six strings go through Preconditions3.checkNotNullParameter; paymentSourceId,
     * expirationDate, payload and authLimit are not checked. The Date is stored as the caller's
     * own instance, so changing it afterwards changes this object's equality and hash.
     */
    public PaymentCardModel(String paymentSourceId, String mainDisplayText, String secondaryDisplayText, String cardImageUrl, Date expirationDate, boolean isCardSupported, SerializableMarker payload, String cardIssuerId, String lastFour, String brandName, Integer authLimit) {
        Preconditions3.checkNotNullParameter(mainDisplayText, "mainDisplayText");
        Preconditions3.checkNotNullParameter(secondaryDisplayText, "secondaryDisplayText");
        Preconditions3.checkNotNullParameter(cardImageUrl, "cardImageUrl");
        Preconditions3.checkNotNullParameter(cardIssuerId, "cardIssuerId");
        Preconditions3.checkNotNullParameter(lastFour, "lastFour");
        Preconditions3.checkNotNullParameter(brandName, "brandName");
        this.paymentSourceId = paymentSourceId;
        this.mainDisplayText = mainDisplayText;
        this.secondaryDisplayText = secondaryDisplayText;
        this.cardImageUrl = cardImageUrl;
        this.expirationDate = expirationDate;
        this.isCardSupported = isCardSupported;
        this.payload = payload;
        this.cardIssuerId = cardIssuerId;
        this.lastFour = lastFour;
        this.brandName = brandName;
        this.authLimit = authLimit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentCardModel)) {
            return false;
        }
        PaymentCardModel paymentCardModel = (PaymentCardModel) obj;
        if (!Preconditions3.areEqual(this.paymentSourceId, paymentCardModel.paymentSourceId)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.mainDisplayText, paymentCardModel.mainDisplayText)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.secondaryDisplayText, paymentCardModel.secondaryDisplayText)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.cardImageUrl, paymentCardModel.cardImageUrl)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.expirationDate, paymentCardModel.expirationDate)) {
            return false;
        }
        // The support flag is a primitive and is compared directly; every other field uses
        // Preconditions3.areEqual.
        if (this.isCardSupported != paymentCardModel.isCardSupported) {
            return false;
        }
        if (!Preconditions3.areEqual(this.payload, paymentCardModel.payload)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.cardIssuerId, paymentCardModel.cardIssuerId)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.lastFour, paymentCardModel.lastFour)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.brandName, paymentCardModel.brandName)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.authLimit, paymentCardModel.authLimit)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String sourceId = this.paymentSourceId;
        // The first stage takes paymentSourceId's hash (0 when null) times 31 and chains it
        // through mainDisplayText, secondaryDisplayText and cardImageUrl with HashCodeHelper.mix.
        int hashCode = HashCodeHelper.mix(HashCodeHelper.mix(HashCodeHelper.mix((sourceId == null ? 0 : sourceId.hashCode()) * 31, 31, this.mainDisplayText), 31, this.secondaryDisplayText), 31, this.cardImageUrl);
        Date date = this.expirationDate;
        int hashCode2 = date == null ? 0 : date.hashCode();
        SerializableMarker serializableMarker = this.payload;
        // Adds the expiry hash and multiplies by 31. It then folds in isCardSupported through
        // ViewUtils.hashAndMultiply, adds the payload hash (0 when null), multiplies by 31, and
        // mixes in issuer, last four and brand in that order.
        int hashCode3 = HashCodeHelper.mix(HashCodeHelper.mix(HashCodeHelper.mix((ViewUtils.hashAndMultiply((hashCode + hashCode2) * 31, 31, this.isCardSupported) + (serializableMarker == null ? 0 : serializableMarker.hashCode())) * 31, 31, this.cardIssuerId), 31, this.lastFour), 31, this.brandName);
        Integer limit = this.authLimit;
        // authLimit is added last with no multiplier. Integer.hashCode is the value itself, so a
        // limit of 500 adds exactly 500, and null adds 0.
        return hashCode3 + (limit != null ? limit.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The labels are fixed text, and some differ from the field names (userPaymentSourceId,
        // expDate). String concatenation prints null fields as null.
        return "USPaymentsWalletEntity(userPaymentSourceId=" + this.paymentSourceId + ", mainDisplayText=" + this.mainDisplayText + ", secondaryDisplayText=" + this.secondaryDisplayText + ", cardImageUrl=" + this.cardImageUrl + ", expDate=" + this.expirationDate + ", isCardSupported=" + this.isCardSupported + ", payload=" + this.payload + ", cardIssuerId=" + this.cardIssuerId + ", lastFour=" + this.lastFour + ", brandName=" + this.brandName + ", authLimit=" + this.authLimit + ")";
    }
}
