/*
 * Immutable value holding a product id, a product name and a correlation id, none of which may be
 * null; equality covers all three fields.
 */
package unnamed;

public final class PaymentTokenModel implements SerializableMarker {
    public final String productId;
    public final String productName;
    public final String correlationId;

    public PaymentTokenModel(String productId, String productName, String correlationId) {
        Preconditions3.checkNotNullParameter(productId, "productId");
        Preconditions3.checkNotNullParameter(productName, "productName");
        Preconditions3.checkNotNullParameter(correlationId, "correlationId");
        this.productId = productId;
        this.productName = productName;
        this.correlationId = correlationId;
    }

    @Override
    public final int hashCode() {
        // Mixes the productId hash times 31 with productName through HashCodeHelper.mix, then adds
        // the correlationId hash; every input is a compared field, so equal objects hash alike.
        return this.correlationId.hashCode() + HashCodeHelper.mix(this.productId.hashCode() * 31, 31, this.productName);
    }

    @Override
    public final String toString() {
        // The output reads USPaymentsCitiPayload(productId=..., productName=...,
        // correlationId=...), with the closing parenthesis added by appendAndClose.
        StringBuilder sb = new StringBuilder("USPaymentsCitiPayload(productId=");
        sb.append(this.productId);
        sb.append(", productName=");
        sb.append(this.productName);
        sb.append(", correlationId=");
        return StringBuilderUtils.appendAndClose(sb, this.correlationId, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also returns false for a null argument.
        if (!(obj instanceof PaymentTokenModel)) {
            return false;
        }
        PaymentTokenModel paymentTokenModel = (PaymentTokenModel) obj;
        return Preconditions3.areEqual(this.productId, paymentTokenModel.productId) && Preconditions3.areEqual(this.productName, paymentTokenModel.productName) && Preconditions3.areEqual(this.correlationId, paymentTokenModel.correlationId);
    }
}
