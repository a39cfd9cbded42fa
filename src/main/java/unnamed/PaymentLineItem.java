/*
 * Immutable payment line item: a description, unit, codes, the unit price both raw and
 * preformatted, the formatted total, a taxable flag and optional product details.
 */
package unnamed;

public final class PaymentLineItem {
   public final boolean taxable;
   public final String posCode;
   public final String paymentSystemProductCode;
   public final double unitPrice;
   public final String formattedUnitPrice;
   public final String formattedTotal;
   public final String unitOfMeasure;
   public final ItemDetailsDto paymentProduct;
   public final String itemDescription;

   public PaymentLineItem(double leadingAmount, String itemDescription, String formattedUnitPrice, String formattedTotal, String unitOfMeasure,
         String posCode, String paymentSystemProductCode, double unitPrice, double trailingAmount, boolean taxable, ItemDetailsDto paymentProduct) {
      // The six string parameters go through the not-null check; paymentProduct does not and may
      // be null.
      Preconditions3.checkParameterNotNull(itemDescription, "itemDescription");
      Preconditions3.checkParameterNotNull(formattedUnitPrice, "formattedUnitPrice");
      Preconditions3.checkParameterNotNull(formattedTotal, "formattedTotal");
      Preconditions3.checkParameterNotNull(unitOfMeasure, "unitOfMeasure");
      Preconditions3.checkParameterNotNull(posCode, "posCode");
      Preconditions3.checkParameterNotNull(paymentSystemProductCode, "paymentSystemProductCode");
      this.itemDescription = itemDescription;
      this.formattedUnitPrice = formattedUnitPrice;
      this.formattedTotal = formattedTotal;
      this.unitOfMeasure = unitOfMeasure;
      this.posCode = posCode;
      this.paymentSystemProductCode = paymentSystemProductCode;
      // unitPrice keeps the raw number while formattedUnitPrice and formattedTotal hold display
      // text; the constructor does not check that they agree.
      this.unitPrice = unitPrice;
      this.taxable = taxable;
      this.paymentProduct = paymentProduct;
   }
}
