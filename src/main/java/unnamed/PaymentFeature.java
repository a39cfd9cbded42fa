/*
 * Payment features, each carrying a fixed numeric id, 0 or 1.
 */
package unnamed;

public enum PaymentFeature {

    SUPPORTED_PAYMENT_METHODS(0L),
    VAULT_MANAGER(1L);

    public final long featureId;

    PaymentFeature(long featureId) { this.featureId = featureId; }
}
