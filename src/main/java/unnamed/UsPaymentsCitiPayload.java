package unnamed;

/**
 * Expose the data class holding citi pay details.
 *
 */
public final class UsPaymentsCitiPayload implements SerializableMarker {
    /**
     * The id of the product.
     */
    public final String productId;

    /**
     * The name of the product.
     */
    public final String productName;

    /**
     * The ID to trace the request.
     */
    public final String correlationId;

    /**
     * Creates a new instance of {@link UsPaymentsCitiPayload}.
     *
     * @param productId:   The id of the product.
     * @param productName: The name of the product.
     * @param correlationId:      The ID to trace the request.
     */
    public UsPaymentsCitiPayload(String productId, String productName, String correlationId) {
        Preconditions3.checkParameterNotNull(productId, "productId");
        Preconditions3.checkParameterNotNull(productName, "productName");
        Preconditions3.checkParameterNotNull(correlationId, "correlationId");
        this.productId = productId;
        this.productName = productName;
        this.correlationId = correlationId;
    }

    @Override
    public boolean equals(Object other) {
        // All fields are non-null by construction, so the comparisons below never see null.
        if (this == other) return true;
        else if (!(other instanceof UsPaymentsCitiPayload)) return false;
        else {
            UsPaymentsCitiPayload payload = (UsPaymentsCitiPayload) other;
            if (!Preconditions3.areEqual(this.productId, payload.productId))
                return false;
            if (!Preconditions3.areEqual(this.productName, payload.productName))
                return false;
            if (!Preconditions3.areEqual(this.correlationId, payload.correlationId))
                return false;
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Builds the usual 31-based hash chain over the three fields, matching the fields compared
        // in equals.
        int hash = HashCodeHelper.mix(this.productId.hashCode() * 31, 31, this.productName);
        return this.correlationId.hashCode() + hash;
    }

    @Override
    public String toString() {
        // The label reads USPaymentsCitiPayloadEntity, not the class name; log parsing that relies
        // on it depends on this text.
        return StringBuilderUtils.appendAndToString((new StringBuilder("USPaymentsCitiPayloadEntity(productId=")).append(this.productId).append(", productName=").append(this.productName).append(", correlationId="), this.correlationId, ")");
    }
}
