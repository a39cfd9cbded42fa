/*
 * Immutable record of one product in a sale, with value equality. Two instances are equal when all
 * nine fields match pairwise, checked in declaration order. The hash and the text form are built
 * from the same nine fields in the same order.
 */
package unnamed;

public final class CarWashProduct {

    public final String codeTypeId;

    public final String name;

    public final String productId;

    public final String productSku;

    /**
     * Quantity is kept as text, not as a number, so no arithmetic or range check is done on it.
     */
    public final String quantity;

    public final String salePaymentId;

    public final String saleProductId;

    /**
     * Boxed, so a product with no value holds null here rather than 0.
     */
    public final Double value;

    public final String usageMode;

    public CarWashProduct(String codeTypeId, String name, String productId, String productSKU, String quantity, String salePaymentId, String saleProductId, Double value, String usageMode) {
        this.codeTypeId = codeTypeId;
        this.name = name;
        this.productId = productId;
        this.productSku = productSKU;
        this.quantity = quantity;
        this.salePaymentId = salePaymentId;
        this.saleProductId = saleProductId;
        this.value = value;
        this.usageMode = usageMode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CarWashProduct)) return false;
        CarWashProduct that = (CarWashProduct) other;
        // The first field pair that areEqual rejects returns false; later fields are not compared.
        if (!Preconditions3.areEqual(this.codeTypeId, that.codeTypeId)) return false;
        if (!Preconditions3.areEqual(this.name, that.name)) return false;
        if (!Preconditions3.areEqual(this.productId, that.productId)) return false;
        if (!Preconditions3.areEqual(this.productSku, that.productSku)) return false;
        if (!Preconditions3.areEqual(this.quantity, that.quantity)) return false;
        if (!Preconditions3.areEqual(this.salePaymentId, that.salePaymentId)) return false;
        if (!Preconditions3.areEqual(this.saleProductId, that.saleProductId)) return false;
        if (!Preconditions3.areEqual(this.value, that.value)) return false;
        if (!Preconditions3.areEqual(this.usageMode, that.usageMode)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash in equals order, with a null field adding 0 and overflow
        // wrapping in int. For example, with only name set to "a" (hash 97), the result is 97
        // multiplied by 31 seven more times, once for each later field.
        int result = 0;
        result = 31 * result + (this.codeTypeId == null ? 0 : this.codeTypeId.hashCode());
        result = 31 * result + (this.name == null ? 0 : this.name.hashCode());
        result = 31 * result + (this.productId == null ? 0 : this.productId.hashCode());
        result = 31 * result + (this.productSku == null ? 0 : this.productSku.hashCode());
        result = 31 * result + (this.quantity == null ? 0 : this.quantity.hashCode());
        result = 31 * result + (this.salePaymentId == null ? 0 : this.salePaymentId.hashCode());
        result = 31 * result + (this.saleProductId == null ? 0 : this.saleProductId.hashCode());
        result = 31 * result + (this.value == null ? 0 : this.value.hashCode());
        result = 31 * result + (this.usageMode == null ? 0 : this.usageMode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Produces CarWashProduct(codeTypeId=..., name=..., ...), and a null field prints as
        // "null". The SKU label is written productSKU, unlike the field name.
        builder.append("CarWashProduct(codeTypeId=").append(this.codeTypeId).append(", name=").append(this.name);
        builder.append(", productId=").append(this.productId).append(", productSKU=").append(this.productSku);
        builder.append(", quantity=").append(this.quantity).append(", salePaymentId=").append(this.salePaymentId);
        builder.append(", saleProductId=").append(this.saleProductId).append(", value=").append(this.value);
        builder.append(", usageMode=");
        // The last field and the closing parenthesis are handed to StringBuilderUtils.build, whose
        // result is returned.
        return StringBuilderUtils.build(builder, this.usageMode, ")");
    }
}
