/*
 * Holds one car wash line of a checkout as public, mutable, nullable fields, with equals, hashCode
 * and toString built from all eleven fields. Two items are equal only when every field pair is
 * either both null or equal. The hash folds the same fields in the same order, so equals and
 * hashCode stay consistent.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CarWashLineItem {
    /**
     * Any field may be null or be reassigned at any time; changing one after the item is put in a
     * hash-based collection changes its hashCode, so the collection may no longer find it.
     */
    public Double unitPrice;
    public String unitOfMeasure;
    public String formattedUnitPrice;
    public String itemId;
    public String itemDescription;
    public String posCode;
    public String paymentSystemProductCode;
    public Integer quantity;
    public Double total;
    public String formattedTotal;
    public Boolean isFuelItem;

    /**
     * Fields are compared in declaration order and the first mismatch returns false.
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the Double
     * fields follow Double.equals, where NaN equals NaN but 0.0 and -0.0 differ.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CarWashLineItem)) {
            return false;
        } else {
            CarWashLineItem item = (CarWashLineItem)other;
            if (!Intrinsics.areEqual(this.unitPrice, item.unitPrice)) {
                return false;
            } else if (!Intrinsics.areEqual(this.unitOfMeasure, item.unitOfMeasure)) {
                return false;
            } else if (!Intrinsics.areEqual(this.formattedUnitPrice, item.formattedUnitPrice)) {
                return false;
            } else if (!Intrinsics.areEqual(this.itemId, item.itemId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.itemDescription, item.itemDescription)) {
                return false;
            } else if (!Intrinsics.areEqual(this.posCode, item.posCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.paymentSystemProductCode, item.paymentSystemProductCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.quantity, item.quantity)) {
                return false;
            } else if (!Intrinsics.areEqual(this.total, item.total)) {
                return false;
            } else if (!Intrinsics.areEqual(this.formattedTotal, item.formattedTotal)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.isFuelItem, item.isFuelItem);
            }
        }
    }

    public int hashCode() {
        // A 31-multiplier fold in which a null field adds 0, so an item whose fields are all null
        // hashes to 0; int overflow simply wraps around.
        int result = this.unitPrice == null ? 0 : this.unitPrice.hashCode();
        result = result * 31 + (this.unitOfMeasure == null ? 0 : this.unitOfMeasure.hashCode());
        result = result * 31 + (this.formattedUnitPrice == null ? 0 : this.formattedUnitPrice.hashCode());
        result = result * 31 + (this.itemId == null ? 0 : this.itemId.hashCode());
        result = result * 31 + (this.itemDescription == null ? 0 : this.itemDescription.hashCode());
        result = result * 31 + (this.posCode == null ? 0 : this.posCode.hashCode());
        result = result * 31 + (this.paymentSystemProductCode == null ? 0 : this.paymentSystemProductCode.hashCode());
        result = result * 31 + (this.quantity == null ? 0 : this.quantity.hashCode());
        result = result * 31 + (this.total == null ? 0 : this.total.hashCode());
        result = result * 31 + (this.formattedTotal == null ? 0 : this.formattedTotal.hashCode());
        return result * 31 + (this.isFuelItem == null ? 0 : this.isFuelItem.hashCode());
    }

    public String toString() {
        // Fields are copied to locals before the string is built, and any unset field prints as
        // null.
        Double unitPrice = this.unitPrice;
        String unitOfMeasure = this.unitOfMeasure;
        String formattedUnitPrice = this.formattedUnitPrice;
        String itemId = this.itemId;
        String itemDescription = this.itemDescription;
        String posCode = this.posCode;
        String paymentSystemProductCode = this.paymentSystemProductCode;
        Integer quantity = this.quantity;
        Double total = this.total;
        String formattedTotal = this.formattedTotal;
        Boolean isFuelItem = this.isFuelItem;
        // The text is labelled UsPaymentsCheckoutCarWashLineItems rather than with the class name,
        // so that label is what appears in logs.
        return "UsPaymentsCheckoutCarWashLineItems(unitPrice=" + unitPrice + ", unitOfMeasure=" + unitOfMeasure + ", formattedUnitPrice=" + formattedUnitPrice + ", itemId=" + itemId + ", itemDescription=" + itemDescription + ", posCode=" + posCode + ", paymentSystemProductCode=" + paymentSystemProductCode + ", quantity=" + quantity + ", total=" + total + ", formattedTotal=" + formattedTotal + ", isFuelItem=" + isFuelItem + ")";
    }
}
