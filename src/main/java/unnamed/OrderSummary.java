/*
 * Serializable order totals that hold amounts as strings, an itemized flag and a list of item
 * payloads.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class OrderSummary implements Serializable {
    public final String normalAmount;

    public final String totalDiscount;

    public final boolean itemized;

    public final List<Payload> items;

    /**
     * quantity, normalAmount, totalAmount and totalDiscount are checked for null, but only
     * normalAmount and totalDiscount are kept. items is stored unchecked, so it may be null.
     */
    public OrderSummary(String quantity, String normalAmount, String totalAmount, String totalDiscount, boolean itemized, List<Payload> items) {
        Preconditions3.checkNotNullParameter(quantity, "quantity");
        Preconditions3.checkNotNullParameter(normalAmount, "normalAmount");
        Preconditions3.checkNotNullParameter(totalAmount, "totalAmount");
        Preconditions3.checkNotNullParameter(totalDiscount, "totalDiscount");
        this.normalAmount = normalAmount;
        this.totalDiscount = totalDiscount;
        this.itemized = itemized;
        this.items = items;
    }
}
