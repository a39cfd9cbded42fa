/*
 * An immutable, serializable value for one receipt line: description, quantity, saving text,
 * total, litres and unit price, each of which may be null. Equality and hashing both cover all six
 * fields.
 */
package unnamed;

import java.io.Serializable;

public final class ReceiptItem implements Serializable {
    public final String itemDesc;
    public final Integer itemQuantity;
    public final String itemSaving;
    public final Double itemTotal;
    public final Double liters;
    public final Double unitPrice;

    /**
     * Every field is null here, giving an item with no data.
     */
    public ReceiptItem() {
        this(null, null, null, null, null, null);
    }

    public ReceiptItem(
            String itemDesc,
            Integer itemQuantity,
            String itemSaving,
            Double itemTotal,
            Double liters,
            Double unitPrice) {
        this.itemDesc = itemDesc;
        this.itemQuantity = itemQuantity;
        this.itemSaving = itemSaving;
        this.itemTotal = itemTotal;
        this.liters = liters;
        this.unitPrice = unitPrice;
    }

    /**
     * True only for a non-null amount above zero: null and 0.0 give false, 12.5 gives true, and
     * NaN also gives false because the comparison fails.
     */
    public final boolean hasLiters() {
        Double d = this.liters;
        return d != null && d > 0.0d;
    }

    @Override
    public final String toString() {
        // The output starts with the label below, not the class name. Each field prints as
        // name=value, and a null prints as null.
        return "TransactionsAndReceiptsDetailItems(itemDesc="
                + this.itemDesc
                + ", itemQuantity="
                + this.itemQuantity
                + ", itemSaving="
                + this.itemSaving
                + ", itemTotal="
                + this.itemTotal
                + ", liters="
                + this.liters
                + ", unitPrice="
                + this.unitPrice
                + ")";
    }

    @Override
    public final int hashCode() {
        String str = this.itemDesc;
        // A 31-multiplier chain in field order, where each null field contributes 0. An item with
        // every field null hashes to 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.itemQuantity;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str2 = this.itemSaving;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Double d = this.itemTotal;
        int hashCode4 = (hashCode3 + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.liters;
        int hashCode5 = (hashCode4 + (d2 == null ? 0 : d2.hashCode())) * 31;
        Double d3 = this.unitPrice;
        return hashCode5 + (d3 != null ? d3.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof is an exact type check here. A null argument fails it
        // and returns false.
        if (!(obj instanceof ReceiptItem)) {
            return false;
        }
        ReceiptItem receiptItem = (ReceiptItem) obj;
        // Fields are compared in declaration order, and the first mismatch returns false without
        // checking the rest.
        if (!Preconditions3.areEqual(this.itemDesc, receiptItem.itemDesc)
                || !Preconditions3.areEqual(this.itemQuantity, receiptItem.itemQuantity)
                || !Preconditions3.areEqual(this.itemSaving, receiptItem.itemSaving)
                || !Preconditions3.areEqual(this.itemTotal, receiptItem.itemTotal)
                || !Preconditions3.areEqual(this.liters, receiptItem.liters)
                || !Preconditions3.areEqual(this.unitPrice, receiptItem.unitPrice)) {
            return false;
        }
        return true;
    }
}
