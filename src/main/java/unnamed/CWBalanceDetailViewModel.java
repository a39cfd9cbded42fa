package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class that contains the necessary properties to show the Car Wash Balance (bottom sheet) data.
 *
 * @property title the title to show.
 * @property codeNumberLabel String label that represents the label of the card`s code number.
 * @property codeNumber the code number to show.
 * @property expiryDateLabel the label of the card`s expiry date.
 * @property expiryDate the card`s expiry date.
 * @property addressLabel the label of the card`s address.
 * @property address the card`s address.
 * @property showCwButton whether the Car Wash button is shown
 * */
public final class CWBalanceDetailViewModel {

    @org.jetbrains.annotations.NotNull
    public final String title;

    @org.jetbrains.annotations.NotNull
    public final String codeNumberLabel;

    /**
     * codeNumber, expiryDate and address may be null; only the title and the three labels are
     * checked as non-null.
     */
    public final String codeNumber;

    @org.jetbrains.annotations.NotNull
    public final String expiryDateLabel;

    public final String expiryDate;

    @org.jetbrains.annotations.NotNull
    public final String addressLabel;

    public final String address;
    public final boolean showCwButton;

    public CWBalanceDetailViewModel(String title, String codeNumberLabel, String codeNumber, String expiryDateLabel, String expiryDate, String addressLabel, String address, boolean showCwButton) {
        super();
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(codeNumberLabel, "codeNumberLabel");
        Intrinsics.checkNotNullParameter(expiryDateLabel, "expiryDateLabel");
        Intrinsics.checkNotNullParameter(addressLabel, "addressLabel");
        this.title = title;
        this.codeNumberLabel = codeNumberLabel;
        this.codeNumber = codeNumber;
        this.expiryDateLabel = expiryDateLabel;
        this.expiryDate = expiryDate;
        this.addressLabel = addressLabel;
        this.address = address;
        this.showCwButton = showCwButton;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CWBalanceDetailViewModel)) {
            return false;
        }
        CWBalanceDetailViewModel other = (CWBalanceDetailViewModel) o;
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(codeNumberLabel, other.codeNumberLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(codeNumber, other.codeNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(expiryDateLabel, other.expiryDateLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(expiryDate, other.expiryDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(addressLabel, other.addressLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(address, other.address)) {
            return false;
        }
        return showCwButton == other.showCwButton;
    }

    @Override
    public final int hashCode() {
        // Each field is multiplied into the running result by 31, with null nullable fields
        // counting as 0, so the hash covers exactly the fields compared in equals.
        int result = HashCodeHelper.combineString(title.hashCode() * 31, 31, codeNumberLabel);
        result = HashCodeHelper.combineString((result + (codeNumber == null ? 0 : codeNumber.hashCode())) * 31, 31, expiryDateLabel);
        result = HashCodeHelper.combineString((result + (expiryDate == null ? 0 : expiryDate.hashCode())) * 31, 31, addressLabel);
        result = (result + (address != null ? address.hashCode() : 0)) * 31;
        return Boolean.hashCode(showCwButton) + result;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.finish(new StringBuilder("CWBalanceDetailViewModel(title=").append(title)
                .append(", codeNumberLabel=").append(codeNumberLabel).append(", codeNumber=").append(codeNumber)
                .append(", expiryDateLabel=").append(expiryDateLabel).append(", expiryDate=").append(expiryDate)
                .append(", addressLabel=").append(addressLabel).append(", address=").append(address)
                .append(", showCwButton="), showCwButton, ")");
    }
}
