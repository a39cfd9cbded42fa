/*
 * Carries one car-wash checkout line item, with every field nullable and mutable, and gives it
 * value equality over all eleven fields. equals, hashCode and toString each visit the fields in
 * the same order, from unitPrice through isFuelItem, which differs from the declaration order.
 */
package unnamed;

/**
 * No constructor sets values, so a fresh instance has every field null, and two fresh instances
 * are equal.
 */
public final class UsPaymentsCheckoutCarWashLineItemsEntity {
    public String formattedTotal;
    public String formattedUnitPrice;
    public String itemDescription;
    public String itemId;
    public Boolean isFuelItem;
    public String paymentSystemProductCode;
    public String posCode;
    public Integer quantity;
    public Double total;
    public Double unitPrice;
    public String unitOfMeasure;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UsPaymentsCheckoutCarWashLineItemsEntity)) {
            return false;
        }
        UsPaymentsCheckoutCarWashLineItemsEntity usPaymentsCheckoutCarWashLineItemsEntity = (UsPaymentsCheckoutCarWashLineItemsEntity) obj;
        // The fields are compared one by one in the shared order, and the first difference returns
        // false.
        if (!Preconditions3.areEqual(this.unitPrice, usPaymentsCheckoutCarWashLineItemsEntity.unitPrice)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.unitOfMeasure, usPaymentsCheckoutCarWashLineItemsEntity.unitOfMeasure)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.formattedUnitPrice, usPaymentsCheckoutCarWashLineItemsEntity.formattedUnitPrice)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.itemId, usPaymentsCheckoutCarWashLineItemsEntity.itemId)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.itemDescription, usPaymentsCheckoutCarWashLineItemsEntity.itemDescription)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.posCode, usPaymentsCheckoutCarWashLineItemsEntity.posCode)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.paymentSystemProductCode, usPaymentsCheckoutCarWashLineItemsEntity.paymentSystemProductCode)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.quantity, usPaymentsCheckoutCarWashLineItemsEntity.quantity)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.total, usPaymentsCheckoutCarWashLineItemsEntity.total)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.formattedTotal, usPaymentsCheckoutCarWashLineItemsEntity.formattedTotal)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.isFuelItem, usPaymentsCheckoutCarWashLineItemsEntity.isFuelItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Double unitPrice = this.unitPrice;
        int i = 0;
        // Each step adds the field's hash, or 0 for null, then multiplies by 31 before the next
        // field. Example: with only quantity set to 2, hashCode8 is 62, then 1922, then 59582, and
        // the result is 59582.
        int hashCode = (unitPrice == null ? 0 : unitPrice.hashCode()) * 31;
        String unitOfMeasure = this.unitOfMeasure;
        int hashCode2 = (hashCode + (unitOfMeasure == null ? 0 : unitOfMeasure.hashCode())) * 31;
        String formattedUnitPrice = this.formattedUnitPrice;
        int hashCode3 = (hashCode2 + (formattedUnitPrice == null ? 0 : formattedUnitPrice.hashCode())) * 31;
        String itemId = this.itemId;
        int hashCode4 = (hashCode3 + (itemId == null ? 0 : itemId.hashCode())) * 31;
        String itemDescription = this.itemDescription;
        int hashCode5 = (hashCode4 + (itemDescription == null ? 0 : itemDescription.hashCode())) * 31;
        String posCode = this.posCode;
        int hashCode6 = (hashCode5 + (posCode == null ? 0 : posCode.hashCode())) * 31;
        String paymentSystemProductCode = this.paymentSystemProductCode;
        int hashCode7 = (hashCode6 + (paymentSystemProductCode == null ? 0 : paymentSystemProductCode.hashCode())) * 31;
        Integer quantity = this.quantity;
        int hashCode8 = (hashCode7 + (quantity == null ? 0 : quantity.hashCode())) * 31;
        Double total = this.total;
        int hashCode9 = (hashCode8 + (total == null ? 0 : total.hashCode())) * 31;
        String formattedTotal = this.formattedTotal;
        int hashCode10 = (hashCode9 + (formattedTotal == null ? 0 : formattedTotal.hashCode())) * 31;
        Boolean isFuelItem = this.isFuelItem;
        // isFuelItem is added without a final multiply. Boolean.TRUE contributes 1231 and FALSE
        // 1237, so an item with only isFuelItem set to true hashes to 1231. Because the fields are
        // public, changing one after the object enters a hash-based collection changes its hash.
        if (isFuelItem != null) {
            i = isFuelItem.hashCode();
        }
        return hashCode10 + i;
    }

    @Override
    public final String toString() {
        Double d2 = this.unitPrice;
        String str = this.unitOfMeasure;
        String str2 = this.formattedUnitPrice;
        String str3 = this.itemId;
        String str4 = this.itemDescription;
        String str5 = this.posCode;
        String str6 = this.paymentSystemProductCode;
        Integer num = this.quantity;
        Double d3 = this.total;
        String str7 = this.formattedTotal;
        Boolean bool = this.isFuelItem;
        // Prints the fields in the same order as equals, with a null field shown as "null", for
        // example "UsPaymentsCheckoutCarWashLineItemsEntity(unitPrice=null, ...)".
        StringBuilder sb = new StringBuilder("UsPaymentsCheckoutCarWashLineItemsEntity(unitPrice=");
        sb.append(d2);
        sb.append(", unitOfMeasure=");
        sb.append(str);
        sb.append(", formattedUnitPrice=");
        sb.append(str2);
        sb.append(", itemId=");
        sb.append(str3);
        sb.append(", itemDescription=");
        sb.append(str4);
        sb.append(", posCode=");
        sb.append(str5);
        sb.append(", paymentSystemProductCode=");
        sb.append(str6);
        sb.append(", quantity=");
        sb.append(num);
        sb.append(", total=");
        sb.append(d3);
        sb.append(", formattedTotal=");
        sb.append(str7);
        sb.append(", isFuelItem=");
        sb.append(bool);
        sb.append(")");
        return sb.toString();
    }
}
