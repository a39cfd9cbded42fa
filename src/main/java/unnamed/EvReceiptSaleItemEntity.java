/*
 * Immutable sale line with a name, a POS code and an amount, compared and hashed by all three.
 */
package unnamed;

public final class EvReceiptSaleItemEntity {

    public final String itemName;

    public final String posCode;
    public final double amount;

    public EvReceiptSaleItemEntity(String itemName, String posCode, double amount) {
        // Both strings go through checkNotNullParameter. hashCode calls itemName.hashCode() with
        // no null guard, so itemName must be non-null.
        Preconditions3.checkNotNullParameter(itemName, "itemName");
        Preconditions3.checkNotNullParameter(posCode, "posCode");
        this.itemName = itemName;
        this.posCode = posCode;
        this.amount = amount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EvReceiptSaleItemEntity)) {
            return false;
        }
        EvReceiptSaleItemEntity evReceiptSaleItemEntity = (EvReceiptSaleItemEntity) obj;
        if (!Preconditions3.areEqual(this.itemName, evReceiptSaleItemEntity.itemName)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.posCode, evReceiptSaleItemEntity.posCode)) {
            return false;
        }
        // Double.compare treats two NaN amounts as equal and treats 0.0 and -0.0 as different.
        // This matches Double.hashCode, so equal items hash alike.
        if (Double.compare(this.amount, evReceiptSaleItemEntity.amount) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The two strings are folded in first by HashCodeHelper.mix. The amount's hash is added
        // last, with no further multiply.
        int hash = HashCodeHelper.mix(this.itemName.hashCode() * 31, 31, this.posCode);
        return Double.hashCode(this.amount) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EvReceiptSaleItemEntity(itemName=");
        sb.append(this.itemName);
        sb.append(", posCode=");
        sb.append(this.posCode);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(")");
        return sb.toString();
    }
}
