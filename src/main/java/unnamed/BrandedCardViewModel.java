/*
 * Holds five mutable card-entry strings, each starting empty, with value equality across all of
 * them. equals, hashCode and toString each read every field, so adding a field means updating all
 * three.
 */
package unnamed;

public final class BrandedCardViewModel {
    public String cardName = "";
    public String cardNumber = "";
    public String cardExpirationDate = "";
    public String cardCVV = "";
    public String zipCode = "";

    public BrandedCardViewModel() {
        // Delegates to the int constructor, which leaves every field at its empty-string default.
        this(0);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BrandedCardViewModel)) {
            return false;
        } else {
            BrandedCardViewModel that = (BrandedCardViewModel)other;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (!Preconditions3.areEqual(this.cardName, that.cardName)) {
                return false;
            } else if (!Preconditions3.areEqual(this.cardNumber, that.cardNumber)) {
                return false;
            } else if (!Preconditions3.areEqual(this.cardExpirationDate, that.cardExpirationDate)) {
                return false;
            } else if (!Preconditions3.areEqual(this.cardCVV, that.cardCVV)) {
                return false;
            } else {
                return Preconditions3.areEqual(this.zipCode, that.zipCode);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds cardName through cardCVV via HashCodes.mix with factor 31, then adds zipCode's
        // hash. A null cardName or zipCode throws NullPointerException here because hashCode is
        // called on them directly.
        int hash = HashCodes.mix(HashCodes.mix(HashCodes.mix(this.cardName.hashCode() * 31, 31, this.cardNumber), 31,
                this.cardExpirationDate), 31, this.cardCVV);
        return this.zipCode.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "USPaymentsShellBrandedCardViewModel(cardName=" + this.cardName + ", cardNumber=" + this.cardNumber
                + ", cardExpirationDate=" + this.cardExpirationDate + ", cardCVV=" + this.cardCVV + ", zipCode="
                + this.zipCode + ")";
    }

    public BrandedCardViewModel(int i) {
    }
}
