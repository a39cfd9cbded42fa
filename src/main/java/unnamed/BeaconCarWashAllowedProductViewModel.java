/*
 * Immutable row model for an allowed car wash product, holding a title, subtitle, id, selection
 * and radio button flags, and a required type. Equality and hashing cover all six fields, so two
 * rows built from the same values compare equal and hash alike.
 */
package unnamed;

import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashAllowedProductViewModelType;
import kotlin.jvm.internal.Intrinsics;

public final class BeaconCarWashAllowedProductViewModel {
    public final boolean hasRatioButton;
    public final Integer id;
    public final String subtitle;
    public final boolean selected;
    public final String title;
    public final BeaconCarWashAllowedProductViewModelType type;

    // Bit 0 of defaultsMask set means the title was not given and stays null.
    public BeaconCarWashAllowedProductViewModel(String title, BeaconCarWashAllowedProductViewModelType type, int defaultsMask) {
        // Delegating constructor for rows that carry only a type and maybe a title: subtitle and
        // id become null and both flags false. With mask 1 a passed title is dropped, so ("Wash",
        // t, 1) yields a null title; with mask 0 it stays "Wash". Only bit 0 is read.
        this((defaultsMask & 1) != 0 ? null : title, null, null, false, false, type);
    }

    public BeaconCarWashAllowedProductViewModel(String title, String subtitle, Integer id, boolean selected, boolean hasRatioButton, BeaconCarWashAllowedProductViewModelType type) {
        // type is the only field checked for null; passing null throws before any field is set.
        Intrinsics.checkNotNullParameter(type, "type");
        this.title = title;
        this.subtitle = subtitle;
        this.id = id;
        this.selected = selected;
        this.hasRatioButton = hasRatioButton;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BeaconCarWashAllowedProductViewModel)) {
            return false;
        }
        BeaconCarWashAllowedProductViewModel beaconCarWashAllowedProductViewModel = (BeaconCarWashAllowedProductViewModel) obj;
        if (!Intrinsics.areEqual(this.title, beaconCarWashAllowedProductViewModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, beaconCarWashAllowedProductViewModel.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, beaconCarWashAllowedProductViewModel.id)) {
            return false;
        }
        if (this.selected != beaconCarWashAllowedProductViewModel.selected) {
            return false;
        }
        if (this.hasRatioButton != beaconCarWashAllowedProductViewModel.hasRatioButton) {
            return false;
        }
        // type is compared by reference, unlike the strings and id, which go through null-safe
        // equality.
        return this.type == beaconCarWashAllowedProductViewModel.type;
    }

    @Override
    public final int hashCode() {
        String str = this.title;
        // Null title, subtitle and id each contribute 0. Each step multiplies by 31 before adding
        // the next field, the two flags are folded in through HashCodeUtils.combine with 31, and
        // type's hash is added last with no further multiply.
        int i = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.subtitle;
        int i2 = (i + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.id;
        int combined = HashCodeUtils.combine(HashCodeUtils.combine((i2 + (num != null ? num.hashCode() : 0)) * 31, 31, this.selected), 31, this.hasRatioButton);
        return this.type.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "BeaconCarWashAllowedProductViewModel(title=" + this.title + ", subtitle=" + this.subtitle + ", id=" + this.id
                + ", selected=" + this.selected + ", hasRatioButton=" + this.hasRatioButton + ", type=" + this.type + ")";
    }
}
