/*
 * Immutable, serializable settings for a bottom-sheet slider: its range, segment count, label
 * prefix, selected value, a secondary equivalence factor and whether decimals are shown. equals,
 * hashCode and toString all cover the same seven fields, so two models with identical settings
 * compare and hash equal.
 */
package unnamed;

import java.io.Serializable;

public final class BottomSheetSliderViewModel implements Serializable {

    public final double minValue;
    public final double maxValue;
    public final int segmentsQuantity;
    public final String textPrefix;
    public final double selectedValue;
    public final double secondaryEquivalence;
    public final boolean showDecimals;

    public BottomSheetSliderViewModel() {
        // The defaults are a range of 0 to 100, 4 segments, an empty prefix, a selected value of
        // 0, an equivalence factor of 1.0 and decimals shown.
        this(0.0d, 100.0d, 4, "", 0.0d, 1.0d, true);
    }

    public BottomSheetSliderViewModel(double minValue, double maxValue, int segmentsQuantity, String textPrefix, double selectedValue, double secondaryEquivalence, boolean showDecimals) {
        // textPrefix is passed to Preconditions3.checkParameter before any field is assigned.
        Preconditions3.checkParameter(textPrefix, "textPrefix");
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.segmentsQuantity = segmentsQuantity;
        this.textPrefix = textPrefix;
        this.selectedValue = selectedValue;
        this.secondaryEquivalence = secondaryEquivalence;
        this.showDecimals = showDecimals;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BottomSheetSliderViewModel)) {
            return false;
        }
        BottomSheetSliderViewModel bottomSheetSliderViewModel = (BottomSheetSliderViewModel) obj;
        // The doubles use Double.compare rather than ==, so NaN equals NaN and 0.0 differs from
        // -0.0. This matches how Double.hashCode treats those values.
        if (Double.compare(this.minValue, bottomSheetSliderViewModel.minValue) != 0) {
            return false;
        }
        if (Double.compare(this.maxValue, bottomSheetSliderViewModel.maxValue) != 0) {
            return false;
        }
        if (this.segmentsQuantity != bottomSheetSliderViewModel.segmentsQuantity) {
            return false;
        }
        if (!Preconditions3.areEqual(this.textPrefix, bottomSheetSliderViewModel.textPrefix)) {
            return false;
        }
        if (Double.compare(this.selectedValue, bottomSheetSliderViewModel.selectedValue) != 0) {
            return false;
        }
        if (Double.compare(this.secondaryEquivalence, bottomSheetSliderViewModel.secondaryEquivalence) != 0) {
            return false;
        }
        return this.showDecimals == bottomSheetSliderViewModel.showDecimals;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The fields are folded in declaration order, with 31 passed as the multiplier at each
        // helper step, and showDecimals is added last as 1 or 0. Any field added to equals must be
        // added here too.
        int result = Double.hashCode(this.minValue) * 31;
        int result2 = StringUtil.hashDouble(this.maxValue, result, 31);
        return (this.showDecimals ? 1 : 0) + StringUtil.hashDouble(this.secondaryEquivalence, StringUtil.hashDouble(this.selectedValue, HashCodes.combine(IntHashHelper.hashInt(this.segmentsQuantity, result2, 31), 31, this.textPrefix), 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The output has the form BottomSheetSliderViewModel(minValue=..., ..., showDecimals=...),
        // with the fields in declaration order.
        StringBuilder sb = new StringBuilder("BottomSheetSliderViewModel(minValue=");
        sb.append(this.minValue);
        sb.append(", maxValue=");
        sb.append(this.maxValue);
        sb.append(", segmentsQuantity=");
        sb.append(this.segmentsQuantity);
        sb.append(", textPrefix=");
        sb.append(this.textPrefix);
        sb.append(", selectedValue=");
        sb.append(this.selectedValue);
        sb.append(", secondaryEquivalence=");
        sb.append(this.secondaryEquivalence);
        sb.append(", showDecimals=");
        return HashListHelper.appendBoolAndString(sb, this.showDecimals, ")");
    }
}
