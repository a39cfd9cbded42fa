/*
 * Serializable value for one fuel receipt line, holding the product description, volume, unit,
 * pre-discount amount, item discount and a discount flag.
 */
package unnamed;

import java.io.Serializable;

        public final class FuelReceiptLineItem implements Serializable {
            public final String productDescription;
            public final String volumeQuantity;
            public final String unitOfMeasure;
            public final String amountBeforeDiscount;
            public final String itemDiscount;
            public final boolean hasDiscount;

            /**
             * Argument order is description, unit, then quantity, which differs from the field
             * order, so callers must pass the unit before the quantity. All eight strings must be
             * non-null. grossUnitPrice, grossAmount and discountUnit are checked but not stored,
             * so only five strings and the flag are kept. A null string argument throws before any
             * field is assigned.
             */
            public FuelReceiptLineItem(String productDescription, String unitOfMeasure, String volumeQuantity, String grossUnitPrice, String grossAmount, String amountBeforeDiscount, String itemDiscount, String discountUnit, boolean hasDiscount) {
                Preconditions3.checkNotNullParameter(productDescription, "productDescription");
                Preconditions3.checkNotNullParameter(unitOfMeasure, "unitOfMeasure");
                Preconditions3.checkNotNullParameter(volumeQuantity, "volumeQuantity");
                Preconditions3.checkNotNullParameter(grossUnitPrice, "grossUnitPrice");
                Preconditions3.checkNotNullParameter(grossAmount, "grossAmount");
                Preconditions3.checkNotNullParameter(amountBeforeDiscount, "amountBeforeDiscount");
                Preconditions3.checkNotNullParameter(itemDiscount, "itemDiscount");
                Preconditions3.checkNotNullParameter(discountUnit, "discountUnit");
                this.productDescription = productDescription;
                this.unitOfMeasure = unitOfMeasure;
                this.volumeQuantity = volumeQuantity;
                this.amountBeforeDiscount = amountBeforeDiscount;
                this.itemDiscount = itemDiscount;
                this.hasDiscount = hasDiscount;
            }
        }
