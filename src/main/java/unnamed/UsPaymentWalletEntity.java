/*
 * Immutable value describing one stored payment source, with field-by-field equality, a matching
 * hash and a labelled string form. Six string arguments pass through Preconditions3.h with their
 * names, but userPaymentSourceId and expDate do not. hashCode treats those two as possibly null.
 */
package unnamed;

public final class UsPaymentWalletEntity {
    public final String userPaymentSourceId;
    public final String mainDisplayText;
    public final String secondaryDisplayText;
    public final String cardImageUrl;
    /**
     * This field is boxed, so an entity can carry no expiry date; hashCode maps null to 0 and
     * toString prints it as null.
     */
    public final Long expDate;
    public final boolean cardSupported;
    public final String cardIssuerId;
    public final String lastFour;
    public final String brandName;

    public UsPaymentWalletEntity(String userPaymentSourceId, String mainDisplayText, String secondaryDisplayText, String cardImageUrl, Long expDate, boolean cardSupported, String cardIssuerId, String lastFour, String brandName) {
        Preconditions3.h(mainDisplayText, "mainDisplayText");
        Preconditions3.h(secondaryDisplayText, "secondaryDisplayText");
        Preconditions3.h(cardImageUrl, "cardImageUrl");
        Preconditions3.h(cardIssuerId, "cardIssuerId");
        Preconditions3.h(lastFour, "lastFour");
        Preconditions3.h(brandName, "brandName");
        this.userPaymentSourceId = userPaymentSourceId;
        this.mainDisplayText = mainDisplayText;
        this.secondaryDisplayText = secondaryDisplayText;
        this.cardImageUrl = cardImageUrl;
        this.expDate = expDate;
        this.cardSupported = cardSupported;
        this.cardIssuerId = cardIssuerId;
        this.lastFour = lastFour;
        this.brandName = brandName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UsPaymentWalletEntity)) {
            return false;
        }
        UsPaymentWalletEntity usPaymentWalletEntity = (UsPaymentWalletEntity) obj;
        // Compares fields in declaration order, using Preconditions3.c for the references and !=
        // for cardSupported. The first mismatch makes the whole expression false; otherwise it is
        // true.
        return (!Preconditions3.c(this.userPaymentSourceId, usPaymentWalletEntity.userPaymentSourceId) || !Preconditions3.c(this.mainDisplayText, usPaymentWalletEntity.mainDisplayText) || !Preconditions3.c(this.secondaryDisplayText, usPaymentWalletEntity.secondaryDisplayText) || !Preconditions3.c(this.cardImageUrl, usPaymentWalletEntity.cardImageUrl) || !Preconditions3.c(this.expDate, usPaymentWalletEntity.expDate) || this.cardSupported != usPaymentWalletEntity.cardSupported || !Preconditions3.c(this.cardIssuerId, usPaymentWalletEntity.cardIssuerId) || !Preconditions3.c(this.lastFour, usPaymentWalletEntity.lastFour) || !Preconditions3.c(this.brandName, usPaymentWalletEntity.brandName)) ? false : true;
    }

    @Override
    public final int hashCode() {
        String sourceId = this.userPaymentSourceId;
        // userPaymentSourceId's hash (0 when null) is multiplied by 31. It is then fed through
        // HashCodeHelper.mix with the three display strings in turn, giving the partial hash for
        // the text fields.
        int textHash = HashCodeHelper.mix(HashCodeHelper.mix(HashCodeHelper.mix((sourceId == null ? 0 : sourceId.hashCode()) * 31, 31, this.mainDisplayText), 31, this.secondaryDisplayText), 31, this.cardImageUrl);
        Long expDate = this.expDate;
        // expDate adds its hash (0 when null) before the next multiply by 31. cardSupported,
        // cardIssuerId and lastFour follow through the helpers, and brandName's hash is added once
        // that chain is done.
        return this.brandName.hashCode() + HashCodeHelper.mix(HashCodeHelper.mix(ViewUtils.hashAndMultiply((textHash + (expDate != null ? expDate.hashCode() : 0)) * 31, 31, this.cardSupported), 31, this.cardIssuerId), 31, this.lastFour);
    }

    @Override
    public final String toString() {
        // The label and the isCardSupported key differ from this class and field names, so logged
        // output shows those labels.
        StringBuilder builder = new StringBuilder("USPaymentWalletDatabaseEntity(userPaymentSourceId=");
        builder.append(this.userPaymentSourceId);
        builder.append(", mainDisplayText=");
        builder.append(this.mainDisplayText);
        builder.append(", secondaryDisplayText=");
        builder.append(this.secondaryDisplayText);
        builder.append(", cardImageUrl=");
        builder.append(this.cardImageUrl);
        builder.append(", expDate=");
        builder.append(this.expDate);
        builder.append(", isCardSupported=");
        builder.append(this.cardSupported);
        builder.append(", cardIssuerId=");
        builder.append(this.cardIssuerId);
        builder.append(", lastFour=");
        builder.append(this.lastFour);
        builder.append(", brandName=");
        return StringBuilderUtils.b(builder, this.brandName, ")");
    }
}
