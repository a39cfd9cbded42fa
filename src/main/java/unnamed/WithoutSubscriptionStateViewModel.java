/*
 * Immutable state for the screen shown without a subscription: seven values set once in the
 * constructor, with value equality, hashing and a debug string built from all of them. Only title
 * and descriptionList go through the not-null check, and the other fields may hold null.
 */
package unnamed;

import java.util.List;

import com.telnono.b2c.designsystem.button.StickyButtonsViewModel;

public final class WithoutSubscriptionStateViewModel {
    public final String title;
    public final String price;
    public final String renewalPriceDate;
    public final String legalInformation;
    public final String description;
    public final List<String> descriptionList;
    public final StickyButtonsViewModel stickyButtonsViewModel;

    public WithoutSubscriptionStateViewModel(String title, String price, String renewalPriceDate, String legalInformation, String description, List<String> descriptionList, StickyButtonsViewModel stickyButtonsViewModel) {
        Preconditions3.checkNotNullParameter(title, "title");
        Preconditions3.checkNotNullParameter(descriptionList, "descriptionList");
        this.title = title;
        this.price = price;
        this.renewalPriceDate = renewalPriceDate;
        this.legalInformation = legalInformation;
        this.description = description;
        this.descriptionList = descriptionList;
        this.stickyButtonsViewModel = stickyButtonsViewModel;
    }

    /**
     * Fields are compared in declaration order, and the first mismatch gives false. Any change to
     * the field set must be made here, in hashCode and in toString together, or equal objects
     * could hash differently.
     */
    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else if (!(other instanceof WithoutSubscriptionStateViewModel)) {
            result = false;
        } else {
            WithoutSubscriptionStateViewModel that = (WithoutSubscriptionStateViewModel)other;
            if (!Preconditions3.areEqual(this.title, that.title)) {
                result = false;
            } else if (!Preconditions3.areEqual(this.price, that.price)) {
                result = false;
            } else if (!Preconditions3.areEqual(this.renewalPriceDate, that.renewalPriceDate)) {
                result = false;
            } else if (!Preconditions3.areEqual(this.legalInformation, that.legalInformation)) {
                result = false;
            } else if (!Preconditions3.areEqual(this.description, that.description)) {
                result = false;
            } else if (!Preconditions3.areEqual(this.descriptionList, that.descriptionList)) {
                result = false;
            } else if (!Preconditions3.areEqual(this.stickyButtonsViewModel, that.stickyButtonsViewModel)) {
                result = false;
            } else {
                result = true;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Hash combine with factor 31 over title and the nullable strings, where null counts as 0,
        // then the list. stickyButtonsViewModel is added last, where null also counts as 0.
        int titleHash = this.title.hashCode();
        // Worked example: title "a" (hash 97) with the four strings null gives 31^4 × 97 =
        // 89,581,537. Times 31 for the list step, that is 2,777,027,647, which wraps in int
        // arithmetic to -1,517,939,649; wrapping does no harm to hashing.
        int partialHash = 31 * (31 * (31 * (31 * titleHash + (this.price == null ? 0 : this.price.hashCode())) + (this.renewalPriceDate == null ? 0 : this.renewalPriceDate.hashCode())) + (this.legalInformation == null ? 0 : this.legalInformation.hashCode())) + (this.description != null ? this.description.hashCode() : 0);
        int listHash = HashCodes.addListHash(this.descriptionList, partialHash * 31, 31);
        // Unlike the earlier fields, this hash is added without a further multiply by 31.
        return (this.stickyButtonsViewModel == null ? 0 : this.stickyButtonsViewModel.hashCode()) + listHash;
    }

    @Override
    public final String toString() {
        // Nullable fields print as null, and the list prints through its own toString.
        return "WithoutSubscriptionStateViewModel(title=" + this.title + ", price=" + this.price + ", renewalPriceDate=" + this.renewalPriceDate + ", legalInformation=" + this.legalInformation + ", description=" + this.description + ", descriptionList=" + this.descriptionList + ", stickyButtonsViewModel=" + this.stickyButtonsViewModel + ")";
    }
}
