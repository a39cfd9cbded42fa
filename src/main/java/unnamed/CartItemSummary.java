/*
 * Immutable summary of one cart line item: the constructor checks its string arguments, then keeps
 * the description, the formatted total, the two product codes, the amount, the tax-exempt flag and
 * the price type.
 */
package unnamed;

public final class CartItemSummary {
    public final String itemDescription;
    public final String formattedTotal;
    public final String posCode;
    public final String paymentSystemProductCode;
    public final double amount;
    public final boolean isTaxExempt;
    public final ItemDetailsModel priceType;
    
    public CartItemSummary(String itemDescription, String formattedUnitPrice, String formattedTotal, String unitOfMeasure, String posCode, String paymentSystemProductCode, double amount, boolean isTaxExempt, ItemDetailsModel priceType) {
        super();
        // Each string argument goes through checkNotNull with its own name before any field is
        // assigned; priceType is not checked and may be null, and amount is a primitive so it
        // always has a value.
        Preconditions3.checkNotNull(itemDescription, "itemDescription");
        Preconditions3.checkNotNull(formattedUnitPrice, "formattedUnitPrice");
        Preconditions3.checkNotNull(formattedTotal, "formattedTotal");
        Preconditions3.checkNotNull(unitOfMeasure, "unitOfMeasure");
        Preconditions3.checkNotNull(posCode, "posCode");
        Preconditions3.checkNotNull(paymentSystemProductCode, "paymentSystemProductCode");
        this.itemDescription = itemDescription;
        this.formattedTotal = formattedTotal;
        this.posCode = posCode;
        this.paymentSystemProductCode = paymentSystemProductCode;
        this.amount = amount;
        this.isTaxExempt = isTaxExempt;
        this.priceType = priceType;
    }

}
