/*
 * Immutable value object for one car-wash line in a payment cart. It holds a price and a total
 * both as numbers and as preformatted text, a quantity, product codes, a fuel flag and attached
 * offers. Equality and hashing cover all twelve fields, so two separate instances with the same
 * content compare equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CarWashLineItem {

    /**
     * Every field is boxed or a reference and may be null; nothing here checks or defaults them.
     */
    public final Double unitPrice;

    public final String unitOfMeasure;

    /**
     * Display text is kept beside the raw number and is not derived from it here, so unitPrice and
     * formattedUnitPrice can disagree.
     */
    public final String formattedUnitPrice;

    public final String itemId;

    public final String itemDescription;

    public final String posCode;

    public final String paymentSystemProductCode;

    public final Integer quantity;

    /**
     * total is stored as given and is not computed here from unitPrice and quantity.
     */
    public final Double total;

    public final String formattedTotal;

    /**
     * This is a boxed Boolean, so null is a third state distinct from false.
     */
    public final Boolean isFuelItem;

    public final List<SubscriptionTagDto> offers;

    /**
     * Stores the reference to the given offers list as is. Later changes to that list show through
     * this item and change its equals and hashCode.
     */
    public CarWashLineItem(Double unitPrice, String unitOfMeasure, String formattedUnitPrice, String itemId, String itemDescription, String posCode, String paymentSystemProductCode, Integer quantity, Double total, String formattedTotal, Boolean isFuelItem, ArrayList offers) {
        this.unitPrice = unitPrice;
        this.unitOfMeasure = unitOfMeasure;
        this.formattedUnitPrice = formattedUnitPrice;
        this.itemId = itemId;
        this.itemDescription = itemDescription;
        this.posCode = posCode;
        this.paymentSystemProductCode = paymentSystemProductCode;
        this.quantity = quantity;
        this.total = total;
        this.formattedTotal = formattedTotal;
        this.isFuelItem = isFuelItem;
        this.offers = offers;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof CarWashLineItem) {
            CarWashLineItem that = (CarWashLineItem) o;
            return Preconditions3.areEqual(unitPrice, that.unitPrice)
                && Preconditions3.areEqual(unitOfMeasure, that.unitOfMeasure)
                && Preconditions3.areEqual(formattedUnitPrice, that.formattedUnitPrice)
                && Preconditions3.areEqual(itemId, that.itemId)
                && Preconditions3.areEqual(itemDescription, that.itemDescription)
                && Preconditions3.areEqual(posCode, that.posCode)
                && Preconditions3.areEqual(paymentSystemProductCode, that.paymentSystemProductCode)
                && Preconditions3.areEqual(quantity, that.quantity)
                && Preconditions3.areEqual(total, that.total)
                && Preconditions3.areEqual(formattedTotal, that.formattedTotal)
                && Preconditions3.areEqual(isFuelItem, that.isFuelItem)
                && Preconditions3.areEqual(offers, that.offers);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0 and each step multiplies by 31. The same fields that equals
        // compares are used, so equal items hash alike.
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
        return result;
    }

    @Override
    public String toString() {
        // The printed label is UsPaymentsCartCarWashLineItems, not the class name, so search logs
        // for that text.
        return "UsPaymentsCartCarWashLineItems(" +
            "unitPrice=" + unitPrice +
            ", unitOfMeasure=" + unitOfMeasure +
            ", formattedUnitPrice=" + formattedUnitPrice +
            ", itemId=" + itemId +
            ", itemDescription=" + itemDescription +
            ", posCode=" + posCode +
            ", paymentSystemProductCode=" + paymentSystemProductCode +
            ", quantity=" + quantity +
            ", total=" + total +
            ", formattedTotal=" + formattedTotal +
            ", isFuelItem=" + isFuelItem +
            ", offers=" + offers +
            ")";
    }
}
