/*
 * Mutable holder for one cart line item with twelve nullable public fields, where toString,
 * hashCode and equals all walk the same twelve fields in the same order. Two instances are equal
 * when every field matches, and equal instances then produce equal hash codes.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UsPaymentsCartCarWashLineItemsEntity {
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
    public List<SubscriptionTagDto> offers;

    @Override
    public final String toString() {
        return "UsPaymentsCartCarWashLineItemsEntity(unitPrice=" + unitPrice + ", unitOfMeasure=" + unitOfMeasure + ", formattedUnitPrice=" + formattedUnitPrice + ", itemId=" + itemId + ", itemDescription=" + itemDescription + ", posCode=" + posCode + ", paymentSystemProductCode=" + paymentSystemProductCode + ", quantity=" + quantity + ", total=" + total + ", formattedTotal=" + formattedTotal + ", isFuelItem=" + isFuelItem + ", offers=" + offers + ")";
    }

    @Override
    public final int hashCode() {
        // Each field folds in as 31 times the running result plus its hash, with null counting as
        // 0; for example a null unitPrice and unitOfMeasure "a" give 31*0+97 = 97 after two steps.
        int result = unitPrice == null ? 0 : unitPrice.hashCode();
        result = 31 * result + (unitOfMeasure == null ? 0 : unitOfMeasure.hashCode());
        result = 31 * result + (formattedUnitPrice == null ? 0 : formattedUnitPrice.hashCode());
        result = 31 * result + (itemId == null ? 0 : itemId.hashCode());
        result = 31 * result + (itemDescription == null ? 0 : itemDescription.hashCode());
        result = 31 * result + (posCode == null ? 0 : posCode.hashCode());
        result = 31 * result + (paymentSystemProductCode == null ? 0 : paymentSystemProductCode.hashCode());
        result = 31 * result + (quantity == null ? 0 : quantity.hashCode());
        result = 31 * result + (total == null ? 0 : total.hashCode());
        result = 31 * result + (formattedTotal == null ? 0 : formattedTotal.hashCode());
        result = 31 * result + (isFuelItem == null ? 0 : isFuelItem.hashCode());
        result = 31 * result + (offers == null ? 0 : offers.hashCode());
        // Integer overflow in the multiplications wraps silently, which only spreads the hash and
        // does not break it.
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        // Because the class is final, instanceof is an exact class check, and it is false for
        // null, so equals(null) returns false.
        if(!(other instanceof UsPaymentsCartCarWashLineItemsEntity)) {
            return false;
        }
        UsPaymentsCartCarWashLineItemsEntity that = (UsPaymentsCartCarWashLineItemsEntity)other;
        // areEqual treats two nulls as equal and otherwise calls equals; for Double that means NaN
        // equals NaN while 0.0 and -0.0 differ.
        if(!Intrinsics.areEqual(unitPrice, that.unitPrice)) {
            return false;
        }
        if(!Intrinsics.areEqual(unitOfMeasure, that.unitOfMeasure)) {
            return false;
        }
        if(!Intrinsics.areEqual(formattedUnitPrice, that.formattedUnitPrice)) {
            return false;
        }
        if(!Intrinsics.areEqual(itemId, that.itemId)) {
            return false;
        }
        if(!Intrinsics.areEqual(itemDescription, that.itemDescription)) {
            return false;
        }
        if(!Intrinsics.areEqual(posCode, that.posCode)) {
            return false;
        }
        if(!Intrinsics.areEqual(paymentSystemProductCode, that.paymentSystemProductCode)) {
            return false;
        }
        if(!Intrinsics.areEqual(quantity, that.quantity)) {
            return false;
        }
        if(!Intrinsics.areEqual(total, that.total)) {
            return false;
        }
        if(!Intrinsics.areEqual(formattedTotal, that.formattedTotal)) {
            return false;
        }
        if(!Intrinsics.areEqual(isFuelItem, that.isFuelItem)) {
            return false;
        }
        // List equality is element by element and order matters, so the same offers in another
        // order are unequal.
        if(!Intrinsics.areEqual(offers, that.offers)) {
            return false;
        }
        return true;
    }

    public UsPaymentsCartCarWashLineItemsEntity() {
        throw null;
    }

    /**
     * All fields start null and are assigned afterwards through the public fields.
     */
    public UsPaymentsCartCarWashLineItemsEntity(int i) {}
}
