/*
 * Immutable holder for seven nullable fields: a description, an integer quantity, a saving string,
 * and tax, total, liters and unit-price doubles. Equality, hashing and the text form all cover
 * every field in declaration order, so two instances with the same field values are equal and hash
 * alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AisTransactionsAndReceiptsItemEntity {

    public final String itemDesc;

    public final Integer itemQuantity;

    public final String itemSaving;

    public final Double itemTax;

    public final Double itemTotal;

    public final Double liters;

    public final Double unitPrice;

    /**
     * Leaves every field null; any two instances built this way are equal and hash to 0.
     */
    public AisTransactionsAndReceiptsItemEntity() {
        this(null, null, null, null, null, null, null);
    }

    public AisTransactionsAndReceiptsItemEntity(String itemDesc, Integer itemQuantity, String itemSaving, Double itemTax, Double itemTotal, Double liters, Double unitPrice) {
        this.itemDesc = itemDesc;
        this.itemQuantity = itemQuantity;
        this.itemSaving = itemSaving;
        this.itemTax = itemTax;
        this.itemTotal = itemTotal;
        this.liters = liters;
        this.unitPrice = unitPrice;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AisTransactionsAndReceiptsItemEntity)) {
            return false;
        }
        AisTransactionsAndReceiptsItemEntity that = (AisTransactionsAndReceiptsItemEntity) other;
        if (!Intrinsics.areEqual(this.itemDesc, that.itemDesc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemQuantity, that.itemQuantity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemSaving, that.itemSaving)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemTax, that.itemTax)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemTotal, that.itemTotal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.liters, that.liters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unitPrice, that.unitPrice)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chain over the fields in order, with a null field adding
        // 0. For example, when only unitPrice is set, the result is just unitPrice.hashCode(),
        // because every earlier term is 0.
        int result = 0;
        int hashCode = (this.itemDesc == null ? 0 : this.itemDesc.hashCode()) * 31;
        Integer num = this.itemQuantity;
        int result2 = (((hashCode + (num == null ? 0 : num.hashCode())) * 31) + (this.itemSaving == null ? 0 : this.itemSaving.hashCode())) * 31;
        Double d = this.itemTax;
        int result3 = (result2 + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.itemTotal;
        int result4 = (result3 + (d2 == null ? 0 : d2.hashCode())) * 31;
        Double d3 = this.liters;
        int result5 = (result4 + (d3 == null ? 0 : d3.hashCode())) * 31;
        Double d4 = this.unitPrice;
        if (d4 != null) {
            result = d4.hashCode();
        }
        return result5 + result;
    }

    @Override
    public final String toString() {
        // Null fields print as "null", for example
        // "AisTransactionsAndReceiptsItemEntity(itemDesc=null, itemQuantity=2, ...)".
        return "AisTransactionsAndReceiptsItemEntity(itemDesc=" + this.itemDesc + ", itemQuantity=" + this.itemQuantity + ", itemSaving=" + this.itemSaving + ", itemTax=" + this.itemTax + ", itemTotal=" + this.itemTotal + ", liters=" + this.liters + ", unitPrice=" + this.unitPrice + ")";
    }
}
